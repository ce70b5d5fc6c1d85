package net.minecraft.village.pieces;

class RoomNode {

    int index;
    RoomNode[] neighbors = new RoomNode[6];
    boolean[] connected = new boolean[6];
    boolean terminal;
    boolean reachable;
    int lastVisit;

    public RoomNode(int index) {
        this.index = index;
    }

    /**
     * Links both ways. The neighbor stores this node under the opposite direction.
     */
    public void connect(net.minecraft.resources.Facing direction, RoomNode node) {
        this.neighbors[direction.getIndex()] = node;
        node.neighbors[direction.getOpposite().getIndex()] = this;
    }

    /**
     * Copies the current links into connected. canReach needs both a neighbor and its flag.
     */
    public void updateConnections() {
        for (int i = 0; i < 6; ++i) {
            this.connected[i] = this.neighbors[i] != null;
        }
    }

    // Depth-first search; visitId marks the nodes already visited in this pass
    public boolean canReach(int visitId) {
        if (this.reachable) {
            return true;
        } else {
            this.lastVisit = visitId;

            for (int i = 0; i < 6; ++i) {
                if (this.neighbors[i] != null && this.connected[i] && this.neighbors[i].lastVisit != visitId && this.neighbors[i].canReach(visitId)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * 75 is three layers of 25, so indices 0..74 lie on the grid.
     */
    public boolean isBeyondLimit() {
        return this.index >= 75;
    }

    /**
     * Counts connected flags, not non-null neighbors.
     */
    public int countConnections() {
        int count = 0;

        for (int i = 0; i < 6; ++i) {
            if (this.connected[i]) {
                ++count;
            }
        }

        return count;
    }
}
