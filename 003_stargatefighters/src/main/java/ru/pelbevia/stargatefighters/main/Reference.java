/*
 * Constants shared across the mod: the identity values fed to the @Mod annotation, the proxy class
 * names for @SidedProxy and integer ids for the mod's GUIs.
 */
package ru.pelbevia.stargatefighters.main;

public class Reference
{

    public static final String MODID = "stargatefighters";
    public static final String NAME = "Stargate Fighters";
    public static final String VERSION = "2.0 Beta";
    public static final String ACCEPTED_VERSIONS = "1.12.2, 1.12.1, 1.12";
    
    public static final String CLIENT = "ru.pelbevia.stargatefighters.main.proxy.ClientProxy";
    public static final String COMMON = "ru.pelbevia.stargatefighters.main.proxy.CommonProxy";
    
    //GUIS
    
    public static final int GUI_SHIELD_GENERATOR = 1;
    public static final int GUI_BEAMER = 2;
    public static final int GUI_KNOW = 3;
    public static final int GUI_MODIFICATOR = 4;
}
