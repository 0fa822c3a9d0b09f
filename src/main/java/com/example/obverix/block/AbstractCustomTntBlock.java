package com.example.obverix.block;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Base class for all custom TNT blocks.
 * Handles priming and ignition methods.
 */
public abstract class AbstractCustomTntBlock extends class_2248 {
    public AbstractCustomTntBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Called when the TNT is primed and should explode.
     * Subclasses implement this to spawn their specific TNT entity.
     */
    protected abstract void primeTnt(class_1937 world, class_2338 pos);

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos,
            class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // Primes only while the block receives redstone power; power changes reach here through
        // neighbor updates.
        if (world.method_49803(pos)) {
            prime(world, pos, null);
        }
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        super.method_9615(state, world, pos, oldState, notify);
        // Covers placing the block into an already powered spot, where no neighbor update would
        // follow.
        if (world.method_49803(pos)) {
            prime(world, pos, null);
        }
    }

    @Override
    public void method_9586(class_1937 world, class_2338 pos, class_1927 explosion) {
        // Any explosion that destroys this block primes it instead of just dropping it.
        if (!world.field_9236) {
            prime(world, pos, null);
        }
    }

    @Override
    public class_1269 method_55766(
            class_2680 state,
            class_1937 world,
            class_2338 pos,
            class_1657 player,
            class_3965 hit
    ) {
        // Allow flint & steel to ignite the TNT
        class_1799 stack = player.method_6047();
        // Only flint and steel in the main hand ignites; other items fall through to the default
        // interaction.
        if (stack.method_31574(class_1802.field_8884)) {
            prime(world, pos, player);
            // Costs one durability; the stack is the main hand's, so the break callback names that slot.
            stack.method_7970(1, player, class_1304.field_6173);
            return class_1269.field_5812;
        }
        return super.method_55766(state, world, pos, player, hit);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Ignite if a burning projectile touches the block (e.g. flaming arrow)
        if (!world.field_9236 && entity instanceof class_1676 projectile && projectile.method_5809()) {
            // The shooter is passed on only if it is a player, so stats are credited only to
            // players.
            class_1297 owner = projectile.method_24921();
            prime(world, pos, 
                owner instanceof class_1657 player ? player : null);
        }
    }

    /**
     * Prime this TNT block: remove the block and let the subclass spawn its TNT entity.
     * 
     * @param world The world
     * @param pos Position of the TNT block
     * @param igniter Optional player who ignited it (for statistics)
     */
    protected void prime(class_1937 world, class_2338 pos, @Nullable class_1657 igniter) {
        // All priming happens server-side; the client sees the result through block and entity
        // sync.
        if (world.field_9236) return;

        // Remove the block
        world.method_8650(pos, false);

        // Play ignition sound
        world.method_8396(null, pos, class_3417.field_15079, 
                class_3419.field_15245, 1.0f, 1.0f);

        // Count the flint and steel use if a player ignited it
        if (igniter != null) {
            // Any player-caused priming counts as a flint-and-steel use, including burning arrows
            // shot by a player.
            igniter.method_7259(class_3468.field_15372.method_14956(class_1802.field_8884));
        }

        // Spawn the TNT entity (subclass implementation)
        primeTnt(world, pos);
    }

    /**
     * Static helper to prime a custom TNT block at a position.
     * Used by the chain reaction when custom TNT detonates nearby.
     */
    public static void primeCustomTntBlock(class_1937 world, class_2338 pos) {
        if (world.field_9236) return;

        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();

        // Non-custom blocks, vanilla TNT included, are left untouched, so the chain reaction
        // reaches only this mod's TNT.
        if (block instanceof AbstractCustomTntBlock customTntBlock) {
            customTntBlock.prime(world, pos, null);
        }
    }
}
