// Stand-in for the game's jump helper (a mob's AI asks for a jump; the mob jumps on its next move).
package net.minecraft.entity.ai.goal;

public class JumpHelper {
	private boolean isJumping;

	public void setJumping() {
		this.isJumping = true;
	}

	/** Whether a jump was asked since the last call, clearing the request. */
	public boolean takeJump() {
		boolean jump = this.isJumping;
		this.isJumping = false;
		return jump;
	}
}
