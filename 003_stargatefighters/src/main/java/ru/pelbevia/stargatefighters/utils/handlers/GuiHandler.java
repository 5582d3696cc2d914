/*
 * Maps GUI IDs to the mod's block interfaces: the server side builds a container and the client
 * side builds the matching screen from the same ID, player and block coordinates.
 */
package ru.pelbevia.stargatefighters.utils.handlers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import ru.pelbevia.stargatefighters.blocks.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.blocks.containers.ContainerModificator;
import ru.pelbevia.stargatefighters.blocks.containers.ContainerShieldGenerator;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityModificator;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityShieldGenerator;
import ru.pelbevia.stargatefighters.gui.GuiBeamer;
import ru.pelbevia.stargatefighters.gui.GuiKnow;
import ru.pelbevia.stargatefighters.gui.GuiModificator;
import ru.pelbevia.stargatefighters.gui.GuiShieldGenerator;
import ru.pelbevia.stargatefighters.main.Reference;

public class GuiHandler implements IGuiHandler {


    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The tile entity at x, y, z is cast to the type the ID expects, so each ID must be opened
        // only at its own block; when there is no tile entity, null is passed on.
        if(ID == Reference.GUI_SHIELD_GENERATOR) { return new ContainerShieldGenerator(player.field_71071_by, (TileEntityShieldGenerator) world.func_175625_s(new BlockPos(x, y, z)), player);}
        if(ID == Reference.GUI_BEAMER) { return new ContainerBeamer(player.field_71071_by, (TileEntityBeamer) world.func_175625_s( new BlockPos(x, y, z)), player);}
        if(ID == Reference.GUI_MODIFICATOR) { return new ContainerModificator(player.field_71071_by, (TileEntityModificator) world.func_175625_s( new BlockPos(x, y, z)), player);}
        // Unknown IDs return null, so no container is built.
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        // Each screen takes the same inventory, tile entity and player as its container, so both
        // sides work on the same block.
        if(ID == Reference.GUI_SHIELD_GENERATOR) { return new GuiShieldGenerator(player.field_71071_by, (TileEntityShieldGenerator)world.func_175625_s(new BlockPos(x, y, z)), player); }
        if(ID == Reference.GUI_BEAMER) { return new GuiBeamer(player.field_71071_by, (TileEntityBeamer)world.func_175625_s(new BlockPos(x, y, z)), player); }
        if(ID == Reference.GUI_MODIFICATOR) { return new GuiModificator(player.field_71071_by, (TileEntityModificator)world.func_175625_s(new BlockPos(x, y, z)), player); }
        // GUI_KNOW is a client-only screen with no container, so it has no server-side counterpart.
        if(ID == Reference.GUI_KNOW) { return new GuiKnow(); }
        // Unknown IDs open no screen.
        return null;
    }
}
