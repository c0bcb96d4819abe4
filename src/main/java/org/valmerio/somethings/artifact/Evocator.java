/*
 * Summons a temporary zombie ally, ZombieMinionEntity, tied to the using player by UUID. Use in
 * the air spawns it at the player's position plus the look vector; use on a block spawns it at
 * method_10084 of the clicked position. Both paths check and start the same 1200-tick cooldown and
 * wear the stack by 1. The minion looks its owner up each tick, follows through FollowOwnerGoal,
 * takes on whoever the owner is fighting when isEnemy allows it, refuses the owner's damage and
 * removes itself after MINION_LIFETIME ticks.
 */
package org.valmerio.somethings.artifact;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class Evocator extends class_1792 {
    private static final int COOLDOWN = 1200; // 1 minuto
    /**
     * Read by ZombieMinionEntity.method_5773 against the minion's own lifeTicks counter, not by
     * the item.
     */
    private static final int MINION_LIFETIME = 600; // 30 secondi (600 ticks)
    
    public Evocator(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.field_9236) {
            // On cooldown nothing is spawned and the stack is not worn.
            if (player.method_7357().method_7904(this)) {
                return class_1271.method_22431(stack);
            }

            // Evoca il minion un blocco davanti al giocatore
            class_243 lookVec = player.method_5828(1.0f);
            // method_5828(1.0f) is added to the player's position, and method_49638 turns the sum
            // into a class_2338.
            class_2338 spawnPos = class_2338.method_49638(player.method_19538().method_1019(lookVec));

            summonMinion((class_3218)world, player, spawnPos);
            
            player.method_7357().method_7906(this, COOLDOWN);
            stack.method_7956(1, player, p -> p.method_20236(hand));
        }

        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_1657 player = context.method_8036();

        // Without a player, spawning is skipped but field_5812 is still returned, as it is on the
        // client.
        if (!world.field_9236 && player != null) {
            class_1799 stack = context.method_8041();
            if (player.method_7357().method_7904(this)) {
                // Returns field_5814 here, while method_7836 returns method_22431 in the same
                // case.
                return class_1269.field_5814;
            }

            // The minion spawns at method_10084 of the clicked position, not in front of the
            // player.
            class_2338 pos = context.method_8037().method_10084();
            summonMinion((class_3218)world, player, pos);
            
            player.method_7357().method_7906(this, COOLDOWN);
            stack.method_7956(1, player, p -> p.method_20236(context.method_20287()));
        }

        return class_1269.field_5812;
    }

    private void summonMinion(class_3218 world, class_1657 player, class_2338 pos) {
        // The owner's UUID is stored rather than the player object, so the minion finds its owner
        // by lookup each tick and loses it while no such player is in its world.
        ZombieMinionEntity minion = new ZombieMinionEntity(world, player.method_5667());
        // Whole-number coordinates from the class_2338 are used as they are, with no 0.5 offset.
        minion.method_23327(pos.method_10263(), pos.method_10264(), pos.method_10260());
        minion.method_5665(class_2561.method_43470("Minion"));
        minion.method_5880(true);
        minion.method_5971();
        minion.method_5684(false);
        minion.method_5952(false);
        minion.method_5977(false);
        minion.method_5996(class_5134.field_23716).method_6192(30.0);
        minion.method_6033(30.0f);
        minion.method_5996(class_5134.field_23719).method_6192(0.35);
        minion.method_5996(class_5134.field_23721).method_6192(5.0);
        
        // Added to the world only after every setting above, so it enters already configured;
        // particles and sound follow at the same position.
        world.method_8649(minion);
        
        world.method_14199(
            class_2398.field_11251,
            pos.method_10263(), pos.method_10264(), pos.method_10260(),
            10, 0.5, 0.5, 0.5, 0.01
        );
        
        // Played with a null player argument at pos, in the player's method_5634 category.
        world.method_8396(
            null,
            pos,
            class_3417.field_15174,
            player.method_5634(),
            1.0f, 1.0f
        );
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471("item.somethings.evocator");
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.somethings.evocator.lore").method_27692(class_124.field_1076));
        tooltip.add(class_2561.method_43470("Evoca un minion zombie per 30 secondi").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Cooldown: 1 minuto").method_27692(class_124.field_1080));
    }

    /**
     * Zombie that serves one owner, identified by UUID, for MINION_LIFETIME server ticks. Its
     * goals follow the owner and fight, and its target goals pick entities that isEnemy accepts or
     * that damage it. lifeTicks exists only in memory, which matches method_5662 keeping the
     * minion out of saves.
     */
    public static class ZombieMinionEntity extends class_1642 {
        private final UUID ownerUuid;
        private int lifeTicks = 0;

        public ZombieMinionEntity(class_3218 world, UUID ownerUuid) {
            super(class_1299.field_6051, world);
            this.ownerUuid = ownerUuid;
            
            this.method_7208();
        }

        @Override
        protected void method_5959() {
            // Lower numbers take precedence when goals conflict, so following the owner at 2 ranks
            // above melee at 3 and wandering at 4.
            this.field_6201.method_6277(1, new class_1347(this));
            // Starts moving when the owner is farther than 2 blocks and keeps going while the
            // owner is farther than 10.
            this.field_6201.method_6277(2, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
            this.field_6201.method_6277(3, new class_1366(this, 1.0D, true));
            this.field_6201.method_6277(4, new class_1394(this, 1.0D));
            this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 8.0F));
            this.field_6201.method_6277(6, new class_1376(this));
            
            // Chooses only class_1309 entities for which isEnemy is true, so the owner, and mobs
            // whose method_6052 is not a player, are never picked by this goal.
            this.field_6185.method_6277(1, new class_1400<>(this, class_1309.class, 10, true, false, 
                this::isEnemy));
            
            // Does not pass through isEnemy, so whatever this goal selects is taken as a target
            // regardless of the owner rules.
            this.field_6185.method_6277(2, new class_1399(this, class_1309.class));
        }

        public boolean method_6054() {
            return false;
        }

        @Override
        public boolean method_5662(class_2487 nbt) {
            // Not saved with the chunk: it would load back as a plain zombie, without owner or
            // lifetime.
            return false;
        }

        @Override
        public void method_5773() {
            super.method_5773();
            
            // Everything below, the lifetime count included, runs only on the server.
            if (!this.method_37908().field_9236) {
                // Looked up fresh every tick; while it is null only the lifetime check runs.
                class_1657 owner = this.method_37908().method_18470(ownerUuid);
                if (owner != null) {
                    // Non attacca mai il proprio owner
                    if (this.method_5968() == owner) {
                        // Clearing comes first, because the check below may set a new target in
                        // the same tick.
                        this.method_5980(null);
                    }
                    
                    // With no target left, the minion paths to its owner at speed 1.0.
                    if (this.method_5968() == null) {
                        this.method_5942().method_6335(owner, 1.0);
                    }
                    
                    // Aiuta l'owner contro chi attacca o chi lo ha attaccato
                    class_1309 ownerTarget = owner.method_6065() != null ? 
                        owner.method_6065() : owner.method_6052();
                    // method_6065 is preferred over method_6052. Example: if the owner last
                    // attacked a mob whose method_6052 is a player, isEnemy is true and that mob
                    // becomes the target; a mob that never dealt with a player is ignored.
                    if (ownerTarget != null && isEnemy(ownerTarget)) {
                        this.method_5980(ownerTarget);
                    }
                }

                // Counts every server tick from spawn, with or without an owner. On the 600th tick
                // lifeTicks reaches MINION_LIFETIME and method_31472 removes the minion, 30
                // seconds at 20 ticks per second.
                lifeTicks++;
                if (lifeTicks >= MINION_LIFETIME) {
                    this.method_31472();
                }
            }
        }

        /**
         * A player is an enemy unless it is the owner. Any other entity is an enemy only if its
         * method_6052 is a player, the owner included. A null method_6052 gives false.
         */
        private boolean isEnemy(class_1309 entity) {
            if (entity instanceof class_1657 player) {
                return !player.method_5667().equals(ownerUuid);
            }
            return entity.method_6052() instanceof class_1657;
        }

        @Override
        public boolean method_5643(class_1282 source, float amount) {
            // Impedisce all'owner di danneggiare il suo minion
            if (source.method_5529() instanceof class_1309 attacker) {
                // Only damage whose method_5529 is the owner is refused; all other damage goes
                // through the normal handling.
                if (attacker instanceof class_1657 player && 
                    player.method_5667().equals(ownerUuid)) {
                    return false;
                }
            }
            return super.method_5643(source, amount);
        }
    }
    

    /**
     * Moves the minion toward its owner and teleports it when it falls far behind. owner is set in
     * method_6264 and read by the other methods until method_6270 clears it.
     */
    public static class FollowOwnerGoal extends class_1352 {
        private final ZombieMinionEntity minion;
        private final double speed;
        private final float maxDistance;
        private final float minDistance;
        private class_1657 owner;

        public FollowOwnerGoal(ZombieMinionEntity minion, double speed, float maxDistance, float minDistance, boolean teleportToLeaves) {
            this.minion = minion;
            this.speed = speed;
            this.maxDistance = maxDistance;
            this.minDistance = minDistance;
        }

        @Override
        public boolean method_6264() {
            owner = minion.method_37908().method_18470(minion.ownerUuid);
            if (owner == null) {
                return false;
            } else if (minion.method_5858(owner) < (minDistance * minDistance)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean method_6266() {
            // Continues only while a path is active and the squared distance is above maxDistance
            // squared, 100 for 10. Between 2 and 10 blocks the goal starts but ends at its next
            // continuation check.
            return !minion.method_5942().method_6357() &&
                   minion.method_5858(owner) > (maxDistance * maxDistance);
        }

        @Override
        public void method_6269() {
            minion.method_5942().method_6335(owner, speed);
        }

        @Override
        public void method_6270() {
            owner = null;
            // Stops any path set by this goal's method_6269 or method_6268.
            minion.method_5942().method_6340();
        }

        @Override
        public void method_6268() {
            // Oltre 32 blocchi si teletrasporta dall'owner, oltre 16 lo raggiunge
            if (minion.method_5858(owner) > 1024.0D) {
                // The path is stopped after the teleport, so the minion does not keep walking a
                // route from its old position.
                minion.method_20620(owner.method_23317(), owner.method_23318(), owner.method_23321());
                minion.method_5942().method_6340();
            } else if (minion.method_5858(owner) > 256.0D) {
                minion.method_5942().method_6335(owner, speed);
            }
        }
    }
}
