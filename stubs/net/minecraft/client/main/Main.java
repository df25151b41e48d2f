// Stand-in for Minecraft's start: plays the host's part. It starts one integrated game with the mod in a game folder
// (default run), lets the player Dev of operator level 4 join at 0 64 0, then reads the player's input, a line each:
// /<command>, press <KEY>, type <text>, click <label>, join <name>. At the end of input the players leave and the game stops.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	public static PrintStream out = System.out;
	private static final Deque<Runnable> packets = new ArrayDeque<>();
	private static MinecraftServer server;
	private static Minecraft minecraft;

	public static void main(String[] args) throws Exception {
		// Takes the game folder as its one argument, unlike Minecraft's start, which reads named
		// options such as --gameDir.
		run(Path.of(args.length > 0 ? args[0] : "run"), new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	/** A packet to the other side, handled on the game loop's next turn. */
	public static void send(Runnable packet) {
		packets.add(packet);
	}

	/** The server's side of a player. */
	public static ServerPlayer serverPlayer(Player player) {
		return server.level.m_6907_().stream().filter(p -> p.m_7755_().getString().equals(player.m_7755_().getString())).findFirst().orElse(null);
	}

	public static void run(Path gameDir, BufferedReader in, PrintStream output) throws Exception {
		out = output;
		packets.clear();
		FMLPaths.loadAbsolutePaths(gameDir);
		minecraft = new Minecraft();
		server = new MinecraftServer();
		FMLJavaModLoadingContext mod = FMLJavaModLoadingContext.load();
		Language.load(mod.modId);
		IEventBus modBus = mod.getModEventBus();
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent(minecraft.keyMappings));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().dispatcher));
		minecraft.f_91074_ = new LocalPlayer(new Level(true) {
			@Override
			public MinecraftServer m_7654_() {
				return null;
			}
		}, "Dev", 0, 64, 0);
		join("Dev", 4);
		for (String line; (line = in.readLine()) != null; tick()) {
			String[] input = line.strip().split(" ", 2);
			String argument = input.length > 1 ? input[1] : "";
			Screen screen = minecraft.f_91080_;
			if (input[0].startsWith("/"))
				server.m_129892_().performCommand(serverPlayer(minecraft.f_91074_).m_20203_(), line.strip().substring(1));
			else if (input[0].equals("press"))
				minecraft.f_91068_.keyPress(keyCode(argument));
			else if (input[0].equals("join"))
				join(argument, 0);
			else if (input[0].equals("type") && screen != null) {
				screen.m_6702_().stream().filter(widget -> widget instanceof EditBox).findFirst().ifPresent(box -> box.m_93692_(true));
				for (char character : argument.toCharArray())
					screen.m_5534_(character, 0);
			} else if (input[0].equals("click") && screen != null)
				screen.m_6702_().stream().filter(widget -> widget instanceof Button && widget.m_6035_().getString().equals(argument)).findFirst().ifPresentOrElse(button -> ((Button) button).m_5691_(), () -> out.println("[screen] no button " + argument));
			else if (!line.isBlank())
				out.println("[host] cannot do: " + line);
		}
		for (ServerPlayer player : List.copyOf(server.level.m_6907_())) {
			Path save = playerData(player.m_7755_().getString());
			Files.createDirectories(save.getParent());
			Files.write(save, player.serializeCaps().toBytes());
			// No PlayerLoggedOutEvent is posted on leaving, unlike Forge, which posts one when a
			// player leaves.
			server.level.m_6907_().remove(player);
		}
	}

	private static void join(String name, int permissionLevel) throws IOException {
		ServerPlayer player = new ServerPlayer(server.level, name, 0, 64, 0, permissionLevel);
		Path save = playerData(name);
		if (Files.exists(save))
			player.deserializeCaps(CompoundTag.fromBytes(Files.readAllBytes(save)));
		server.level.m_6907_().add(player);
		out.println("[chat] " + name + " joined the game");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		tick();
	}

	/** Where a player's capability data is kept while they are away. */
	private static Path playerData(String name) {
		// Named by player name and holding only capability data, unlike Minecraft, which keys
		// playerdata by UUID and saves the whole player.
		return FMLPaths.GAMEDIR.get().resolve("playerdata").resolve(name + ".dat");
	}

	/** One turn of the game loop: packets, the players' and the client's ticks, then what the open screen shows. */
	private static void tick() {
		while (!packets.isEmpty())
			packets.poll().run();
		// Only the END phase is posted, unlike Forge, which posts START then END.
		for (Player player : List.<Player>copyOf(server.level.m_6907_()))
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, minecraft.f_91074_));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		while (!packets.isEmpty())
			packets.poll().run();
		if (minecraft.f_91080_ != null) {
			minecraft.f_91080_.m_86600_();
			minecraft.f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
		}
	}

	/** GLFW's key codes: letters and digits by their character, F1 to F25, and a few named keys. */
	private static int keyCode(String key) {
		return switch (key) {
			case "ESCAPE" -> GLFW.GLFW_KEY_ESCAPE;
			case "ENTER" -> GLFW.GLFW_KEY_ENTER;
			case "TAB" -> GLFW.GLFW_KEY_TAB;
			case "BACKSPACE" -> GLFW.GLFW_KEY_BACKSPACE;
			case "SPACE" -> GLFW.GLFW_KEY_SPACE;
			default -> key.length() == 1 ? Character.toUpperCase(key.charAt(0)) : key.matches("F([1-9]|1\\d|2[0-5])") ? GLFW.GLFW_KEY_F1 - 1 + Integer.parseInt(key.substring(1)) : -1;
		};
	}
}
