package com.example.obverix.block;

import com.example.obverix.entity.CreeperPlagueTntEntity;
import com.example.obverix.registry.ModEntities;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_4970;

/**
 * Creeper Plague TNT block.
 * Primes into a {@link CreeperPlagueTntEntity} at the bottom centre of the block.
 */
public class CreeperPlagueTntBlock extends AbstractCustomTntBlock {
    public CreeperPlagueTntBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void primeTnt(class_1937 world, class_2338 pos) {
        // The entity keeps TntEntity's 80-tick fuse.
        CreeperPlagueTntEntity entity = new CreeperPlagueTntEntity(ModEntities.CREEPER_PLAGUE_TNT_ENTITY, world);
        // Only x and z are offset by 0.5. This puts the entity at the bottom centre of the block,
        // the exact spot assertPrimed checks for each TNT type.
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.method_8649(entity);
    }
}
