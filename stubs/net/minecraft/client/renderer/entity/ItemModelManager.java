// Stand-in for the game's item renderer (draws items from their models, through its model mesher); only the members the first commit calls.
package net.minecraft.client.renderer.entity;

public class ItemModelManager {
	private final ItemModelMesher modelMesher = new ItemModelMesher();

	public ItemModelMesher getModelMesher() {
		return this.modelMesher;
	}
}
