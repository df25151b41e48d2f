// Stand-in for Minecraft's CommandBuildContext: the registries that argument types look ids up in (here, the stand-in's own lists).
package net.minecraft.commands;

public class CommandBuildContext {
}
