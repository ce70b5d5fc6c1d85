package client.modules;

enum ItemType {
    WEAPON, PICKAXE, AXE, SHOVEL, BLOCK, BOW
}
