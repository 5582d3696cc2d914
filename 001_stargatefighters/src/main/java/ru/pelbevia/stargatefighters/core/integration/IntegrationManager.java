/*
 * Registers one PeripheralProvider with ComputerCraft, which then asks it for peripherals at block
 * positions.
 */
package ru.pelbevia.stargatefighters.core.integration;

import dan200.computercraft.api.ComputerCraftAPI;

public class IntegrationManager {
    public static void register(){
        ComputerCraftAPI.registerPeripheralProvider(new PeripheralProvider());
    }
}
