package net.minecraft.i.gen;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.NameType;
import net.minecraft.world.World;
import net.minecraft.world.biome.generator.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkBlockMap;
import net.minecraft.world.chunk.ChunkProvider;

public class DebugLevelSource implements ChunkProvider {
	private static final List debugStates = Lists.newArrayList();
	private static final int xSize;
	private static final int zSize;
	private final World world;

	static {
		for (Block block : (Iterable<Block>) Block.REGISTRY) {
			debugStates.addAll(block.getStateContainer().getStates());
		}

		// The states are placed on a grid close to square. For example, 10 states give xSize =
		// ceil(sqrt 10) = 4 and zSize = ceil(10 / 4) = 3.
		xSize = MathHelper.ceil(MathHelper.sqrt((float) debugStates.size()));
		zSize = MathHelper.ceil((float) debugStates.size() / xSize);
	}

	public DebugLevelSource(World world) {
		this.world = world;
	}

	@Override
	public Chunk provideChunk(int x, int z) {
		ChunkBlockMap blockMap = new ChunkBlockMap();

		for (int localX = 0; localX < 16; ++localX) {
			for (int localZ = 0; localZ < 16; ++localZ) {
				int worldX = x * 16 + localX;
				int worldZ = z * 16 + localZ;
				// Every column gets bedrock at y 60, and a debug state goes at y 70 only where the
				// grid has one.
				blockMap.setState(localX, 60, localZ, Blocks.BEDROCK.getBlockState());
				NodeAttributes state = getDebugState(worldX, worldZ);
				if (state != null) {
					blockMap.setState(localX, 70, localZ, state);
				}
			}
		}

		Chunk chunk = new Chunk(world, blockMap, x, z);
		chunk.generateSkylightMap();
		Biome[] biomes = world.getWorldChunkManager().getBiomes(null, x * 16, z * 16, 16, 16);
		byte[] biomeArray = chunk.getBiomeArray();

		// This assumes the biome array has one byte per column (16 × 16), matching the 16x16 area
		// requested above.
		for (int i = 0; i < biomeArray.length; ++i) {
			biomeArray[i] = (byte) biomes[i].id;
		}

		chunk.generateSkylightMap();
		return chunk;
	}

	// Block states are laid out on a grid, one per odd (x, z) position.
	public static NodeAttributes getDebugState(int x, int z) {
		NodeAttributes state = null;
		// Only positive odd coordinates hold a state, which leaves a one-block gap between
		// entries. Halving maps 1, 3, 5 to 0, 1, 2.
		if (x > 0 && z > 0 && x % 2 != 0 && z % 2 != 0) {
			x = x / 2;
			z = z / 2;
			if (x <= xSize && z <= zSize) {
				int index = MathHelper.abs(x * xSize + z);
				// The last grid row can be partly empty, so an index past the list yields null
				// instead of a state.
				if (index < debugStates.size()) {
					state = (NodeAttributes) debugStates.get(index);
				}
			}
		}

		return state;
	}

	@Override
	public boolean chunkExists(int i, int j) {
		return true;
	}

	@Override
	public void populate(ChunkProvider chunkProvider, int i, int j) {
	}

	@Override
	public boolean tryPopulate(ChunkProvider chunkProvider, Chunk chunk, int i, int j) {
		return false;
	}

	@Override
	public boolean saveChunks(boolean unsaved, NameType progressUpdate) {
		return true;
	}

	@Override
	public void saveExtraData() {
	}

	@Override
	public boolean unloadQueuedChunks() {
		return false;
	}

	@Override
	public boolean canSave() {
		return true;
	}

	@Override
	public String getProviderName() {
		return "DebugLevelSource";
	}

	@Override
	public List getPossibleCreatures(EnumCreatureType creatureType, BlockPos pos) {
		return world.getBiome(pos).getSpawnableList(creatureType);
	}

	@Override
	public BlockPos findNearestStructure(World world, String name, BlockPos pos) {
		return null;
	}

	@Override
	public int getLoadedChunkCount() {
		return 0;
	}

	@Override
	public void recreateStructures(Chunk chunk, int i, int j) {
	}

	@Override
	public Chunk provideChunkAt(BlockPos pos) {
		// The shift floors negative coordinates as well, so x = -1 lands in chunk -1, not chunk 0.
		return provideChunk(pos.getX() >> 4, pos.getZ() >> 4);
	}
}
