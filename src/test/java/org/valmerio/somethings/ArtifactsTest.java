/*
 * Exercises each artifact item, the zombie minion and its goals, and the mod's magic damage
 * against a stubbed server world. The tests call the item hooks directly and then read the
 * resulting blocks, effects, velocity, abilities and damage. JUnit builds a new instance per test,
 * so each test starts from a fresh world that already holds the player and a stranger. Helpers
 * arrange the stacks and read the results. Only the worn astral shield test loads the mod through
 * ModLoader, so the trinket tag check can find the shield's registry id.
 */
package org.valmerio.somethings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.emi.trinkets.api.TrinketsApi;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.valmerio.somethings.artifact.Evocator.FollowOwnerGoal;
import org.valmerio.somethings.artifact.Evocator.ZombieMinionEntity;

import static org.valmerio.somethings.SomeThings.*;

/** The artifacts, the minion and the magic damage, on a server world. */
class ArtifactsTest {
    /**
     * Every use and use-on-block call in these tests passes this main hand, and hold writes the
     * stack into hands[0] to match.
     */
    private static final class_1268 HAND = class_1268.field_5808;
    private final class_3218 world = new class_3218();
    /**
     * Both players are spawned into the world entity list, so any test that counts nearby entities
     * has to account for the stranger.
     */
    private final class_1657 player = spawn(new class_1657(world)), stranger = spawn(new class_1657(world));

    private <T extends class_1297> T spawn(T entity) {
        world.method_8649(entity);
        return entity;
    }

    /**
     * Replaces the first hand slot with a fresh stack of the item and returns that same stack, so
     * the test can later inspect the NBT the item writes to it.
     */
    private static class_1799 hold(class_1657 player, class_1792 item) {
        return player.hands[0] = new class_1799(item);
    }

    /**
     * Runs the item's tooltip hook with a null context and flattens each text line to a plain
     * string, so the test can compare against a List of strings.
     */
    private List<String> tooltip(class_1792 item, class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        item.method_7851(stack, world, lines, null);
        return lines.stream().map(class_2561::getString).toList();
    }

    /**
     * Looks up the damage type that MAGIC_DAMAGE keys in the world's damage type registry, for
     * assertSame checks against the type of a recorded damage source.
     */
    private class_8110 magic() {
        return world.method_30349().method_30530(class_7924.field_42534).method_40290(MAGIC_DAMAGE);
    }

    /**
     * Joins duration and amplifier as "duration/amplifier" so one assertion checks both, and
     * passes the effect as the failure message; an effect that is absent fails with a
     * NullPointerException on instance.
     */
    private static void assertEffect(class_1309 entity, String effect, int duration, int amplifier) {
        class_1293 instance = entity.effects.get(effect);
        assertEquals(duration + "/" + amplifier, instance.duration + "/" + instance.amplifier, effect);
    }

    @Test
    void pergamenaGivesWaterEffectsOnlyToAPlayerInWater() {
        class_1799 stack = new class_1799(PERGAMENA_DELL_OCEANO);
        class_1309 mob = spawn(new class_1309(world));
        mob.inWater = true;
        // A wet non-player mob and a dry player are both ticked first, and neither may gain any
        // effect.
        PERGAMENA_DELL_OCEANO.method_7888(stack, world, mob, 0, false);
        PERGAMENA_DELL_OCEANO.method_7888(stack, world, player, 0, false);
        assertTrue(mob.effects.isEmpty() && player.effects.isEmpty());

        player.inWater = true;
        PERGAMENA_DELL_OCEANO.method_7888(stack, world, player, 0, false);
        for (String effect : List.of(class_1294.field_5923, class_1294.field_5917)) {
            assertEffect(player, effect, 300, 0);
            // The effects must hide their particles but still show their icon.
            assertTrue(!player.effects.get(effect).showParticles && player.effects.get(effect).showIcon);
        }
        assertEquals("Pergamena dell'Oceano", PERGAMENA_DELL_OCEANO.method_7864(stack).getString());
        assertEquals(List.of("Breathe and dig swiftly while in water"), tooltip(PERGAMENA_DELL_OCEANO, stack));
    }

    @Test
    void armGuardTogglesOnTheServerAndLightsTheAirAroundThePlayer() {
        class_1792 item = LUMINOUS_ARM_GUARD;
        class_1799 stack = hold(player, item);
        class_1657 client = new class_1657(new class_1937(true));
        client.hands[0] = stack;
        // The toggle is run against a client world first, and the tick after it must neither give
        // the stack method_7985 data nor place any block.
        item.method_7836(client.method_37908(), client, HAND);
        item.method_7888(stack, world, player, 0, false);
        assertFalse(stack.method_7985());
        assertTrue(world.blocks.isEmpty());

        item.method_7836(world, player, HAND);
        assertTrue(stack.method_7969().method_10577("LuminousArmGuardEnabled"));
        assertEquals("Luminous Arm Guard enabled", player.actionBar.getString());
        assertEquals(List.of("Fills the dark around you with light", "Enabled"), tooltip(item, stack));

        class_2338 stone = new class_2338(3, 0, 0);
        world.method_8501(stone, class_2246.field_10340);
        item.method_7888(stack, world, player, 0, false);
        // The filled cube spans -10 to 10 on each axis, which is 21 × 21 × 21 = 9261 cells. The
        // stone placed at (3, 0, 0) keeps its block, so 9260 cells must be filled.
        assertEquals(21 * 21 * 21 - 1, world.blocks.values().stream().filter(b -> b == class_2246.field_31037).count());
        assertSame(class_2246.field_10340, world.method_8320(stone));
        assertSame(class_2246.field_31037, world.method_8320(new class_2338(-10, 10, -10)));
        // At x = 11 the cell is one past the cube's reach of 10, so it must keep field_10124.
        assertSame(class_2246.field_10124, world.method_8320(new class_2338(11, 0, 0)));
        world.time = 1200;
        item.method_7888(stack, world, player, 0, false);
        assertSame(class_2246.field_31037, world.method_8320(new class_2338(0, 1, 0)));
        class_3218 nether = new class_3218();
        nether.key = new class_5321<>(null, new class_2960("minecraft", "the_nether"));
        // After a tick in the nether world at time 1201, that world gains the block at (0, 1, 0),
        // while the first world keeps its own until it is ticked again at the same time.
        world.time = nether.time = 1201;
        item.method_7888(stack, nether, player, 0, false);
        assertSame(class_2246.field_31037, nether.method_8320(new class_2338(0, 1, 0)));
        assertSame(class_2246.field_31037, world.method_8320(new class_2338(0, 1, 0)));
        item.method_7888(stack, world, player, 0, false);
        // That next tick in the first world must remove every field_31037 block it holds,
        // including the whole cube.
        assertTrue(world.blocks.values().stream().noneMatch(b -> b == class_2246.field_31037));

        item.method_7836(world, player, HAND);
        assertEquals("Luminous Arm Guard disabled", player.actionBar.getString());
        assertEquals("Disabled", tooltip(item, stack).get(1));
    }

    @Test
    void astralShieldWornHurtsUpToFiveNearbyAndGivesResistance() throws Exception {
        // load runs at most once per JVM. It registers the mod's items, so equip can read the
        // shield's id and find it in the chest/necklace tag.
        ModLoader.load();
        class_1799 stack = new class_1799(ASTRAL_SHIELD);
        assertTrue(TrinketsApi.getTrinketComponent(player).get().equip("chest/necklace", stack));
        // With the stranger removed, exactly the five mobs spawned at the origin are near the
        // player, and the sixth sits 4 blocks away on x.
        world.entities.remove(stranger);
        List<class_1309> near = IntStream.range(0, 5).mapToObj(i -> spawn(new class_1309(world))).toList();
        class_1309 far = spawn(new class_1309(world));
        far.method_23327(4, 0, 0);
        // field_6012 is set to 2400 before the single trinket tick, and the assertions below
        // expect that tick to apply the shield's effects.
        player.field_6012 = 2400;
        TrinketsApi.getTrinketComponent(player).get().tick(player);
        assertEffect(player, class_1294.field_5907, 300, 1);
        for (class_1309 entity : near) {
            assertSame(magic(), entity.lastDamageSource.type);
            assertEquals(1.0f, entity.lastDamageAmount);
            // Each near mob must record a magic hit of 1.0 and gain field_5899 for 100 ticks at
            // amplifier 1. Neither the far mob nor the wearer may record any damage.
            assertEffect(entity, class_1294.field_5899, 100, 1);
        }
        assertNull(far.lastDamageSource);
        assertNull(player.lastDamageSource);
    }

    @Test
    void astralShieldSparesACrowdOfSixAndGivesNoResistanceUnworn() {
        List<class_1309> crowd = IntStream.range(0, 5).mapToObj(i -> spawn(new class_1309(world))).toList();
        player.field_6012 = 2400;
        ASTRAL_SHIELD.method_7888(new class_1799(ASTRAL_SHIELD), world, player, 0, false);
        // The five spawned mobs plus the stranger make six others near the player. Ticked as a
        // held stack instead of through a trinket slot, the shield must hurt none of them.
        assertTrue(crowd.stream().allMatch(e -> e.lastDamageSource == null) && stranger.lastDamageSource == null);
        assertSame(magic(), player.lastDamageSource.type);
        // The player instead records a magic source with an amount of 0.0 and gains no effect at
        // all.
        assertEquals(0.0f, player.lastDamageAmount);
        assertTrue(player.effects.isEmpty());
    }

    @Test
    void astralShieldLaunchesThePlayerOnTheServerOnly() {
        class_1657 client = new class_1657(new class_1937(true));
        hold(client, ASTRAL_SHIELD);
        assertEquals(class_1269.field_5812, ASTRAL_SHIELD.method_7836(client.method_37908(), client, HAND).method_5467());
        // On the client the use still returns SUCCESS but leaves the vertical velocity at 0.0.
        assertEquals(0.0, client.velocity.field_1351);
        hold(player, ASTRAL_SHIELD);
        assertEquals(class_1269.field_5812, ASTRAL_SHIELD.method_7836(world, player, HAND).method_5467());
        // On the server the vertical velocity must land between 1.0 and 2.0, with field_6037 set.
        assertTrue(player.velocity.field_1351 >= 1.0 && player.velocity.field_1351 <= 2.0 && player.field_6037);
        assertEffect(player, class_1294.field_5906, 200, 0);
    }

    /**
     * Filters the world's entity list to minions, in spawn order, so get(0) and get(1) are the
     * first and second summoned.
     */
    private List<ZombieMinionEntity> minions() {
        return world.entities.stream().filter(e -> e instanceof ZombieMinionEntity).map(e -> (ZombieMinionEntity) e).toList();
    }

    @Test
    void evocatorSummonsAMinionThenFailsWhileCoolingDown() {
        hold(player, EVOCATOR);
        player.method_23327(0.5, 64, 0.5);
        EVOCATOR.method_7836(world, player, HAND);
        ZombieMinionEntity minion = minions().get(0);
        // From the player at (0.5, 64, 0.5), the minion must appear at (0.0, 64.0, 1.0).
        assertEquals("0.0 64.0 1.0", minion.method_23317() + " " + minion.method_23318() + " " + minion.method_23321());
        assertEquals("Minion", minion.customName.getString());
        assertTrue(minion.customNameVisible && minion.persistent);
        // The string checks four values at once: base attribute 30.0, current health 30.0, then
        // 0.35 and 5.0 for the other two attributes.
        assertEquals("30.0 30.0 0.35 5.0", minion.method_5996(class_5134.field_23716).baseValue + " " + minion.method_6032() + " "
                + minion.method_5996(class_5134.field_23719).baseValue + " " + minion.method_5996(class_5134.field_23721).baseValue);
        assertTrue(player.method_7357().method_7904(EVOCATOR));

        // While the cooldown runs, both use and use-on-block return FAIL, and neither summons a
        // second minion.
        assertEquals(class_1269.field_5814, EVOCATOR.method_7836(world, player, HAND).method_5467());
        class_2338 clicked = new class_2338(5, 64, 5);
        assertEquals(class_1269.field_5814, EVOCATOR.method_7884(new class_1838(world, player, HAND, player.hands[0], clicked)));
        assertEquals(1, minions().size());

        // Advancing the world time to 1200 ends the cooldown for the next use-on-block.
        world.time = 1200;
        assertEquals(class_1269.field_5812, EVOCATOR.method_7884(new class_1838(world, player, HAND, player.hands[0], clicked)));
        // The second minion spawns one block above the clicked position (5, 64, 5).
        assertEquals(new class_2338(5, 65, 5), minions().get(1).method_24515());
        // A use-on-block with no player still returns SUCCESS, but the count below shows that it
        // adds no minion.
        assertEquals(class_1269.field_5812, EVOCATOR.method_7884(new class_1838(world, null, HAND, player.hands[0], clicked)));
        assertEquals(2, minions().size());
        assertEquals(List.of("Calls a zombie minion to your side", "Evoca un minion zombie per 30 secondi", "Cooldown: 1 minuto"),
                tooltip(EVOCATOR, player.hands[0]));
    }

    @Test
    void minionGuardsItsOwnerAndIsGoneOnItsSixHundredthTick() {
        ZombieMinionEntity minion = spawn(new ZombieMinionEntity(world, player.method_5667()));
        assertEquals(6, minion.field_6201.goals.size());
        assertEquals(2, minion.field_6185.goals.size());
        // The first target goal's predicate decides which entities the minion treats as enemies.
        Predicate<class_1309> isEnemy = ((class_1400<?>) minion.field_6185.goals.get(0)).targetPredicate;
        class_1309 wolf = new class_1309(world);
        // Neither the owner nor a mob that is attacking nobody counts as an enemy.
        assertFalse(isEnemy.test(player) || isEnemy.test(wolf));
        wolf.attacking = stranger;
        // Once the wolf's attacking field points at the stranger, both the stranger and the wolf
        // pass the predicate.
        assertTrue(isEnemy.test(stranger) && isEnemy.test(wolf));
        assertFalse(minion.method_5662(new class_2487()));

        minion.method_5980(player);
        minion.method_5773();
        assertNull(minion.method_5968());
        // On the first tick nobody is targeted, and navigation heads for the owner.
        assertSame(player, minion.method_5942().target);
        player.attacking = stranger;
        minion.method_5773();
        // The second tick picks up whatever the owner is attacking.
        assertSame(stranger, minion.method_5968());
        wolf.attacking = player;
        player.attacker = wolf;
        minion.method_5773();
        // On the third tick, the mob attacking the owner takes precedence over the owner's own
        // target.
        assertSame(wolf, minion.method_5968());

        // Ticks 4 to 599 bring the total to 599, and the minion must still be present. The 600th
        // tick below must remove it from the world.
        for (int tick = 4; tick < 600; tick++) {
            minion.method_5773();
        }
        assertTrue(world.entities.contains(minion));
        minion.method_5773();
        assertFalse(world.entities.contains(minion));
    }

    @Test
    void minionRefusesItsOwnersDamageAndTakesAnothers() {
        ZombieMinionEntity minion = spawn(new ZombieMinionEntity(world, player.method_5667()));
        // Damage from the owner is refused. A 5.0 hit from the stranger is accepted and leaves the
        // health at 15.0 of its 30.
        assertFalse(minion.method_5643(new class_1282(magic(), player), 5.0f));
        assertTrue(minion.method_5643(new class_1282(magic(), stranger), 5.0f));
        assertEquals(15.0f, minion.method_6032());
    }

    @Test
    void followOwnerGoalStartsBeyondTwoBlocksAndCatchesUp() {
        ZombieMinionEntity minion = spawn(new ZombieMinionEntity(world, player.method_5667()));
        // Goal index 1 is the follow goal, so the goal order in the minion must keep it there.
        FollowOwnerGoal goal = (FollowOwnerGoal) minion.field_6201.goals.get(1);
        player.method_23327(1, 0, 0);
        assertFalse(goal.method_6264());
        player.method_23327(40, 0, 0);
        // At 1 block from the owner the goal cannot start, but at 40 blocks it can.
        assertTrue(goal.method_6264());
        goal.method_6268();
        // The first tick puts the minion at the owner's x of 40.0.
        assertEquals(40.0, minion.method_23317());
        player.method_23327(60, 0, 0);
        goal.method_6268();
        // Once the owner moves on to x = 60, a tick leaves x at 40.0 and only sets navigation
        // toward the owner.
        assertEquals(40.0, minion.method_23317());
        assertSame(player, minion.method_5942().target);
        world.entities.remove(player);
        // Once the owner leaves the world, the goal cannot start.
        assertFalse(goal.method_6264());
    }

    @Test
    void angelFeatherGrantsFlightForSixHundredServerTicks() {
        hold(player, ANGELFEATHER);
        class_1657 creative = spawn(new class_1657(world));
        creative.creative = true;
        ANGELFEATHER.method_7836(world, player, HAND);
        // One player uses the feather in the air and the creative player uses it on a block, and
        // both must gain field_7478.
        ANGELFEATHER.method_7884(new class_1838(world, creative, HAND, hold(creative, ANGELFEATHER), new class_2338(0, 0, 0)));
        assertTrue(player.abilities.field_7478 && creative.abilities.field_7478);
        assertEquals(1, player.abilityUpdates);
        assertTrue(player.method_7357().method_7904(ANGELFEATHER));
        assertEquals(class_1269.field_5814, ANGELFEATHER.method_7836(world, player, HAND).method_5467());
        // The second use during the cooldown returns FAIL and sends no further ability update.
        assertEquals(1, player.abilityUpdates);

        player.abilities.field_7479 = creative.abilities.field_7479 = true;
        // The flight is timed by END_SERVER_TICK, and the stub passes a null server. After 599
        // ticks the survival player can still fly.
        for (int tick = 1; tick < 600; tick++) {
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(null);
        }
        assertTrue(player.abilities.field_7478);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(null);
        // On the 600th tick the survival player loses both flags and gains field_5906 for 200
        // ticks. The creative player keeps both flags and gains no effect.
        assertFalse(player.abilities.field_7478 || player.abilities.field_7479);
        assertEffect(player, class_1294.field_5906, 200, 0);
        assertTrue(creative.abilities.field_7478 && creative.abilities.field_7479 && creative.effects.isEmpty());
        assertEquals(List.of("Grants flight for 30 seconds", "Cooldown: 1 min"), tooltip(ANGELFEATHER, player.hands[0]));
    }

    @Test
    void magicDamageIsANewSourceOfTheShippedTypeAndAKeyWithoutDataFails() {
        class_1282 first = of(world, MAGIC_DAMAGE), second = of(world, MAGIC_DAMAGE);
        // Each call to of builds a new source object, while both share the same registered type.
        assertNotSame(first, second);
        assertSame(first.type, second.type);
        assertEquals(new class_2960("somethings", "magic_damage"),
                world.method_30349().method_30530(class_7924.field_42534).method_10221(first.type));
        // A damage type key with no registered data makes of throw IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> of(world, class_5321.method_29179(class_7924.field_42534, new class_2960("somethings", "no_such_damage"))));
    }
}
