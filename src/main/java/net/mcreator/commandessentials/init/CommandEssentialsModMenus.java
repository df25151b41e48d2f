/*
 * Holds a deferred menu-type register in the command_essentials namespace with one entry,
 * new_var_gui, whose menus are built by NewVarGUIMenu's constructor through IForgeMenuType.create.
 */
package net.mcreator.commandessentials.init;

import net.mcreator.commandessentials.world.inventory.NewVarGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CommandEssentialsModMenus {

	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "command_essentials");

	/**
	 * get() on this object only resolves once REGISTRY has been attached to a mod event bus and
	 * the registry has been filled.
	 */
	public static final RegistryObject<MenuType<NewVarGUIMenu>> NEW_VAR_GUI = REGISTRY.register("new_var_gui", () -> IForgeMenuType.create(NewVarGUIMenu::new));

}
