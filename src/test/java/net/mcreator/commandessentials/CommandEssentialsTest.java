/*
 * Plays the whole mod through Main.run and checks the tagged lines it prints, such as [chat],
 * [error], [screen] and [abilities]. Each test gets a fresh game directory from @TempDir, so calls
 * to play within one test share saved players and variable files while tests stay apart. play
 * joins the input with newlines and drops the first line after checking it announces Dev; variable
 * gives the JSON file a variable is stored in.
 */
package net.mcreator.commandessentials;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;

/** Each test plays the stand-in game as a player does: lines typed in, the lines the game shows out. */
class CommandEssentialsTest {
	/**
	 * What the NewVar screen prints while its text box is empty: the Create button, the Name
	 * label, then the box with only its hint.
	 */
	private static final List<String> NEW_VAR_SCREEN = List.of("[screen] button: Create", "[screen] label: Name", "[screen] text box: [hint: Variable name]");

	@TempDir
	Path game;

	/** What the game shows after Dev has joined. */
	private List<String> play(String... input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Main.run(game, new BufferedReader(new StringReader(String.join("\n", input))), new PrintStream(out, true, UTF_8));
		List<String> lines = out.toString(UTF_8).lines().toList();
		assertEquals("[chat] Dev joined the game", lines.get(0));
		return lines.subList(1, lines.size());
	}

	private Path variable(String name) {
		return game.resolve("command-essentials_variables").resolve(name + ".json");
	}

	@Test
	void explodeAtThePlayerOrALocationWithAPowerAndAMode() throws Exception {
		// With no position Dev stands at 0 64 0, so ~1 gives 65; power defaults to 4 and the mode
		// to BREAK.
		assertEquals(List.of("[explosion] at 0.0 64.0 0.0, power 4.0, BREAK", "[explosion] at 5.0 70.0 -3.0, power 4.0, BREAK", "[explosion] at 5.0 70.0 -3.0, power 6.0, BREAK",
				"[explosion] at 0.0 65.0 0.0, power 2.5, DESTROY", "[explosion] at 1.0 2.0 3.0, power 6.0, NONE"),
				play("/explode", "/explode 5 70 -3", "/explode 5 70 -3 6", "/explode ~ ~1 ~ 2.5 destroy", "/explode 1 2 3 6 none"));
		List<String> outOfWorld = play("/explode 0 400 0", "/explode 0 400 0 6", "/explode 0 400 0 6 break", "/explode 0 400 0 6 destroy", "/explode 0 400 0 6 none");
		// Y 400 fails in all five forms; errors are counted rather than the whole output compared.
		assertEquals(5, outOfWorld.stream().filter(line -> line.startsWith("[error]") && line.endsWith("That position is out of this world!")).count(), outOfWorld.toString());
	}

	@Test
	void extinguishThePlayerOrEachTarget() throws Exception {
		assertEquals(List.of("[fire] Dev's fire is put out", "[chat] Alex joined the game", "[fire] Dev's fire is put out", "[fire] Alex's fire is put out", "[fire] Alex's fire is put out"),
				play("/extinguish", "join Alex", "/extinguish @a", "/extinguish Alex"));
	}

	@Test
	void selfExtinguishNeedsAWaterBucket() throws Exception {
		// Without a water bucket a red tellraw runs; once /item gives one, the same command puts
		// the fire out.
		assertEquals(List.of("[server runs] tellraw @s [{\"text\":\"You do not have a \",\"color\":\"red\"},{\"text\":\"Water Bucket\",\"color\":\"blue\",\"bold\":true}]",
				"[item] Dev gets 1 water_bucket", "[fire] Dev's fire is put out"), play("/selfextinguish", "/item minecraft:water_bucket", "/selfextinguish"));
	}

	@Test
	void flyIsAllowedThenTakenAway() throws Exception {
		assertEquals(List.of("[abilities] Dev: may fly true, invulnerable false", "[abilities] Dev: may fly false, invulnerable false"), play("/fly", "/fly"));
	}

	@Test
	void invincibileMakesInvulnerableThenNot() throws Exception {
		assertEquals(List.of("[abilities] Dev: may fly false, invulnerable true", "[abilities] Dev: may fly false, invulnerable false"), play("/invincibile", "/invincibile"));
	}

	@Test
	void vanishMakesInvisibleThenVisible() throws Exception {
		assertEquals(List.of("[invisible] Dev: true", "[invisible] Dev: false"), play("/vanish", "/vanish"));
	}

	@Test
	void playerVariablesLastFromOneJoinToTheNext() throws Exception {
		play("/fly", "/vanish");
		// The first join leaves fly and vanish on. At the next join invisibility returns at once
		// and /fly turns flying off, so both flags were read back.
		assertEquals(List.of("[invisible] Dev: true", "[abilities] Dev: may fly false, invulnerable false"), play("/fly"));
	}

	@Test
	void itemGivesOneOrAnAmount() throws Exception {
		// The error cursor counts from the command without its slash: 5 is right after "item ".
		assertEquals(List.of("[item] Dev gets 1 diamond", "[item] Dev gets 5 diamond", "[error] Unknown item 'minecraft:ruby' at position 5: item <--[HERE]"),
				play("/item minecraft:diamond", "/item minecraft:diamond 5", "/item minecraft:ruby"));
	}

	@Test
	void howManyStacksOfSixtyFourOrAGivenSize() throws Exception {
		// 100 items are 6 stacks of 16 plus 4, or 1 of 64 plus 36. 65 is above the limit of 64 and
		// fails at position 8, after "hms 100 ".
		assertEquals(List.of("[actionbar] 6.0 stacks + 4.0", "[actionbar] 1.0 stacks + 36.0", "[actionbar] 1.0 stacks + 36.0",
				"[error] Double must not be more than 64.0, found 65.0 at position 8: hms 100 <--[HERE]"), play("/hms 100 16", "/hms 100", "/howmanystacks 100", "/hms 100 65"));
	}

	@Test
	void newVarMakesAnEmptyVariable() throws Exception {
		play("/newvar apples");
		assertEquals(0, Files.size(variable("apples")));
	}

	@Test
	void newVarScreenCreatesTheNamedVariableOrClosesOnEscape() throws Exception {
		List<String> shown = play("/newvar", "type apples", "click Create", "press B", "type pears", "press ESCAPE");
		assertEquals(NEW_VAR_SCREEN, shown.subList(0, 3));
		// Typing re-prints the screen with apples in the box, and Create closes it.
		assertEquals(List.of("[screen] button: Create", "[screen] label: Name", "[screen] text box: apples", "[screen] closed"), shown.subList(3, 7));
		// B brings the empty screen back; Escape then closes it, so pears is never made.
		assertEquals(NEW_VAR_SCREEN, shown.subList(7, 10));
		assertEquals("[screen] closed", shown.get(shown.size() - 1));
		assertTrue(Files.exists(variable("apples")));
		assertFalse(Files.exists(variable("pears")));
	}

	@Test
	void setVarStoresEachTypeAndGetVarShowsNameTypeAndCoordinates() throws Exception {
		String[][] values = {{"item", "minecraft:diamond"}, {"block", "minecraft:stone"}, {"position", "1 ~2 -3"}, {"boolean", "true"}, {"number", "5"}, {"string", "\"hello world\""},
				{"entityType player", "@s"}, {"entityType players", "@a"}, {"entityType entity", "@p"}, {"entityType entities", "@e"}};
		for (String[] value : values) {
			List<String> shown = play("/newvar v", "/setvar v " + value[0] + " " + value[1], "/getvar v name", "/getvar v type");
			// Each value is set on a fresh v, and every getvar prints a blank-looking line and
			// "v:" first. A type shows without its entityType prefix, e.g. players.
			assertEquals(List.of("[chat] ⠀", "[chat] v:", "[chat] v", "[chat] ⠀", "[chat] v:", "[chat] " + value[0].replace("entityType ", "")), shown);
		}
		// Dev's y of 64 plus ~2 gives 66.0; the filter keeps just the three lines ending in a
		// digit.
		assertEquals(List.of("[chat] 1.0", "[chat] 66.0", "[chat] -3.0"), play("/setvar v position 1 ~2 -3", "/getvar v data x", "/getvar v data y", "/getvar v data z").stream().filter(line -> line.matches(".*\\d")).toList());
		assertEquals(List.of("[actionbar] That variable doesn't exist", "[actionbar] That variable doesn't exist"), play("/setvar nothing number 1", "/getvar nothing type"));
		List<String> failed = play("/setvar v position 1 400 3", "/setvar v entityType player Nobody", "/getvar v data");
		// Y 400 and a name matching nobody both fail, so v keeps 1 66 -3 from the play before;
		// subList(2, 5) skips the two lines before the answer.
		assertEquals(List.of("[chat] ⠀", "[chat] v:", "[chat] {\"x\":\"1.0\",\"y\":\"66.0\",\"z\":\"-3.0\"}"), failed.subList(2, 5));
	}

	@Test
	void getVarShowsTheWholeVariableOrItsData() throws Exception {
		assertEquals(List.of("[actionbar] That variable is empty", "[actionbar] That variable is empty", "[actionbar] That variable is empty"), play("/newvar v", "/getvar v", "/getvar v type", "/getvar v data x"));
		// The whole variable follows an empty chat line, its data alone the blank-looking one; the
		// number 5 is stored as the text 5.0.
		assertEquals(List.of("[chat] ", "[chat] v:", "[chat] {\"name\":\"v\",\"type\":\"number\",\"data\":\"5.0\"}", "[chat] ⠀", "[chat] v:", "[chat] 5.0"), play("/setvar v number 5", "/getvar v", "/getvar v data"));
		assertEquals("[chat] {\"x\":\"1.0\",\"y\":\"2.0\",\"z\":\"3.0\"}", play("/setvar v position 1 2 3", "/getvar v data").get(2));
		List<String> players = play("join Alex", "/setvar v entityType players @a", "/getvar v data 1");
		// Index 1 of @a is Alex, who joined after Dev; get(3) skips Alex's join line and the two
		// header lines.
		assertTrue(players.get(3).matches("\\[chat] ServerPlayer\\['Alex'/\\d+, .*"), players.get(3));
		List<String> entities = play("/setvar v entityType entities @e", "/getvar v data 0");
		// Index 0 of @e is Dev.
		assertTrue(entities.get(2).matches("\\[chat] ServerPlayer\\['Dev'/\\d+, .*"), entities.get(2));
	}

	@Test
	void entitySelectorsKeepToTheirKind() throws Exception {
		play("/newvar v");
		// Cursor 27 is just after "setvar v entityType player "; the extra s in players moves it
		// to 28.
		assertEquals(List.of("[chat] Alex joined the game", "[error] Only one player is allowed, but the provided selector allows more than one at position 27: ...pe player <--[HERE]",
				"[error] Only players may be affected by this command, but the provided selector includes entities at position 28: ...e players <--[HERE]"),
				play("join Alex", "/setvar v entityType player @a", "/setvar v entityType players @e"));
	}

	@Test
	void newsCommandShowsTheNewsWhileTheOptionIsOff() throws Exception {
		List<String> shown = play("/ce:news");
		assertEquals("[chat] Command Essentials Mod News and Updates:", shown.get(0));
		// Only the first and last lines are checked, so the news in between can change.
		assertEquals("[chat]  ---> /vanish --> Turns on/off permanent invisibility", shown.get(shown.size() - 1));
	}

	@Test
	void f9TurnsTheNewsAtLoginOnAndOff() throws Exception {
		assertEquals(List.of(), play("press F9"));
		// The first F9 prints nothing but turns the news on, so this join starts with it. F9 then
		// turns it off, and the last join shows nothing.
		assertEquals(List.of("[chat] Command Essentials Mod News and Updates:"), play("press F9").subList(0, 1));
		assertEquals(List.of(), play());
	}
}
