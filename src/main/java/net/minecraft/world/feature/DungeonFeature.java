package net.minecraft.world.feature;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.resources.BlockPos;
import net.minecraft.resources.WeightedRandomChestContent;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Plane;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Builds a cobblestone room with a spawner at its centre and up to two loot chests against its
 * walls. It is only built where the floor and ceiling are fully solid and the outer wall has 1 to
 * 5 openings.
 */
public class DungeonFeature extends FeatureBase {
	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Zombie is listed twice, so it is picked half the time, and Skeleton and Spider a quarter
	 * each.
	 */
	private static final String[] MOB_NAMES = new String[] {"Skeleton", "Zombie", "Zombie", "Spider"};
	private static final List CHEST_LOOT = Lists.newArrayList(new WeightedRandomChestContent[] {new WeightedRandomChestContent(net.minecraft.dispenser.Items.saddle, 0, 1, 1, 10), new WeightedRandomChestContent(net.minecraft.dispenser.Items.ironIngot, 0, 1, 4, 10), new WeightedRandomChestContent(net.minecraft.dispenser.Items.bread, 0, 1, 1, 10), new WeightedRandomChestContent(net.minecraft.dispenser.Items.wheat, 0, 1, 4, 10), new WeightedRandomChestContent(net.minecraft.dispenser.Items.gunpowder, 0, 1, 4, 10), new WeightedRandomChestContent(net.minecraft.dispenser.Items.string, 0, 1, 4, 10), new WeightedRandomChestContent(net.minecraft.dispenser.Items.bucket, 0, 1, 1, 10), new WeightedRandomChestContent(net.minecraft.dispenser.Items.goldenApple, 0, 1, 1, 1), new WeightedRandomChestContent(net.minecraft.dispenser.Items.redstone, 0, 1, 4, 10), new WeightedRandomChestContent(net.minecraft.dispenser.Items.record13, 0, 1, 1, 4), new WeightedRandomChestContent(net.minecraft.dispenser.Items.recordCat, 0, 1, 1, 4), new WeightedRandomChestContent(net.minecraft.dispenser.Items.nameTag, 0, 1, 1, 10), new WeightedRandomChestContent(net.minecraft.dispenser.Items.goldenHorseArmor, 0, 1, 1, 2), new WeightedRandomChestContent(net.minecraft.dispenser.Items.ironHorseArmor, 0, 1, 1, 5), new WeightedRandomChestContent(net.minecraft.dispenser.Items.diamondHorseArmor, 0, 1, 1, 1)});

	@Override
	public boolean generate(World world, Random random, BlockPos pos) {
		int roomHeight = 3;
		// radiusX and radiusZ are 2 or 3. The interior spans -radius..radius and the walls sit at
		// ±(radius+1). For example, radius 2 gives a footprint of 7 blocks, from -3 to 3.
		int radiusX = random.nextInt(2) + 2;
		int minX = -radiusX - 1;
		int maxX = radiusX + 1;
		int floorY = -1;
		int ceilingY = 4;
		int radiusZ = random.nextInt(2) + 2;
		int minZ = -radiusZ - 1;
		int maxZ = radiusZ + 1;
		int openings = 0;

		for(int dx = minX; dx <= maxX; ++dx) {
			for(int dy = -1; dy <= 4; ++dy) {
				for(int dz = minZ; dz <= maxZ; ++dz) {
					BlockPos target = pos.add(dx, dy, dz);
					boolean solid = world.getBlockState(target).getOwner().getMaterial().isSolid();
					// Any non-solid block in the floor layer (dy -1) or ceiling layer (dy 4)
					// rejects the site before anything is changed.
					if(dy == -1 && !solid) {
						return false;
					}

					if(dy == 4 && !solid) {
						return false;
					}

					// a two block high air gap in the outer wall counts as an opening
					if((dx == minX || dx == maxX || dz == minZ || dz == maxZ) && dy == 0 && world.isAirBlock(target) && world.isAirBlock(target.up())) {
						++openings;
					}
				}
			}
		}

		// Zero openings or more than five means no dungeon is built, and the world is left
		// unchanged.
		if(openings >= 1 && openings <= 5) {
			for(int dx = minX; dx <= maxX; ++dx) {
				// Runs from the top down over dy 3..-1, so the ceiling layer is never rewritten.
				for(int dy = 3; dy >= -1; --dy) {
					for(int dz = minZ; dz <= maxZ; ++dz) {
						BlockPos target = pos.add(dx, dy, dz);
						// Interior cells are cleared to air, but chests already there are kept.
						if(dx != minX && dy != -1 && dz != minZ && dx != maxX && dy != 4 && dz != maxZ) {
							if(world.getBlockState(target).getOwner() != net.minecraft.dispenser.Blocks.CHEST) {
								world.setBlockToAir(target);
							}
						} else if(target.getY() >= 0 && !world.getBlockState(target.down()).getOwner().getMaterial().isSolid()) {
							world.setBlockToAir(target);
						} else if(world.getBlockState(target).getOwner().getMaterial().isSolid() && world.getBlockState(target).getOwner() != net.minecraft.dispenser.Blocks.CHEST) {
							// Solid shell blocks are replaced. Three in four floor blocks become
							// mossy cobblestone, and all other shell blocks become cobblestone.
							if(dy == -1 && random.nextInt(4) != 0) {
								world.setBlockState(target, net.minecraft.dispenser.Blocks.MOSSY_COBBLESTONE.getBlockState(), 2);
							} else {
								world.setBlockState(target, net.minecraft.dispenser.Blocks.COBBLESTONE.getBlockState(), 2);
							}
						}
					}
				}
			}

			// Each of the two chests gets up to three tries at a random interior cell on the floor
			// level. A chest whose tries all fail is simply skipped.
			for(int chest = 0; chest < 2; ++chest) {
				for(int attempt = 0; attempt < 3; ++attempt) {
					int chestX = pos.getX() + random.nextInt(radiusX * 2 + 1) - radiusX;
					int chestY = pos.getY();
					int chestZ = pos.getZ() + random.nextInt(radiusZ * 2 + 1) - radiusZ;
					BlockPos chestPos = new BlockPos(chestX, chestY, chestZ);
					if(world.isAirBlock(chestPos)) {
						int solidNeighbours = 0;
						Iterator iterator = Plane.HORIZONTAL.iterator();

						while(iterator.hasNext()) {
							Facing facing = (Facing)iterator.next();
							if(world.getBlockState(chestPos.offset(facing)).getOwner().getMaterial().isSolid()) {
								++solidNeighbours;
							}
						}

						// chests are only placed against exactly one wall
						if(solidNeighbours == 1) {
							world.setBlockState(chestPos, ((net.minecraft.block.ChestBlock)net.minecraft.dispenser.Blocks.CHEST).resolveFacing(world, chestPos, net.minecraft.dispenser.Blocks.CHEST.getBlockState()), 2);
							// The shared loot table is combined with a random enchanted book entry
							// for each chest.
							List loot = WeightedRandomChestContent.contentsOf(CHEST_LOOT, net.minecraft.dispenser.Items.enchantedBook.getChestContent(random));
							net.minecraft.tileentity.TileEntity tileEntity = world.getTileEntity(chestPos);
							if(tileEntity instanceof ChestTileEntity) {
								WeightedRandomChestContent.fillChest(random, loot, (ChestTileEntity)tileEntity, 8);
							}
							// Ends the tries for this chest once one is placed.
							break;
						}
					}
				}
			}

			// The spawner is placed last, at pos itself.
			world.setBlockState(pos, net.minecraft.dispenser.Blocks.MOB_SPAWNER.getBlockState(), 2);
			net.minecraft.tileentity.TileEntity spawnerEntity = world.getTileEntity(pos);
			if(spawnerEntity instanceof net.minecraft.tileentity.MinecartSpawner) {
				((net.minecraft.tileentity.MinecartSpawner)spawnerEntity).getSpawner().setEntityId(this.pickMobName(random));
			} else {
				// The dungeon still counts as generated when the spawner's tile entity is missing
				// or of another type.
				LOGGER.error("Failed to fetch mob spawner entity at (" + pos.getX() + ", " + pos.getY() + ", " + pos.getZ() + ")");
			}

			return true;
		} else {
			return false;
		}
	}

	private String pickMobName(Random random) {
		return MOB_NAMES[random.nextInt(MOB_NAMES.length)];
	}
}
