// Stand-in for the game's armour stand (the two-block-high standing entity that the armor_stand item places; its two pose rotations, saved in its NBT); only the members the first commit calls.
package net.minecraft.entity.painting;

import net.minecraft.entity.LivingBase;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.Vec3;
import net.minecraft.world.World;

public class EntityHanging extends LivingBase {
	private Vec3 position1 = new Vec3(0.0D, 0.0D, 0.0D);
	private Vec3 position2 = new Vec3(0.0D, 0.0D, 0.0D);

	public EntityHanging(World world, double x, double y, double z) {
		super(world);
		this.setPosition(x, y, z);
	}

	public Vec3 getPosition1() {
		return this.position1;
	}

	public void setPosition1(Vec3 rotation) {
		this.position1 = rotation;
	}

	public Vec3 getPosition2() {
		return this.position2;
	}

	public void setPosition2(Vec3 rotation) {
		this.position2 = rotation;
	}

	public void writeToNBT(NbtCompound tag) {
		tag.setTag("Position1", rotationTag(this.position1));
		tag.setTag("Position2", rotationTag(this.position2));
	}

	public void readFromNBT(NbtCompound tag) {
		this.position1 = rotation(tag.getCompoundTag("Position1"));
		this.position2 = rotation(tag.getCompoundTag("Position2"));
	}

	private static NbtCompound rotationTag(Vec3 rotation) {
		NbtCompound tag = new NbtCompound();
		tag.setFloat("X", (float) rotation.xCoord);
		tag.setFloat("Y", (float) rotation.yCoord);
		tag.setFloat("Z", (float) rotation.zCoord);
		return tag;
	}

	private static Vec3 rotation(NbtCompound tag) {
		return new Vec3(tag.getFloat("X"), tag.getFloat("Y"), tag.getFloat("Z"));
	}
}
