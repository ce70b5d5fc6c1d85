package client.modules;

import app.client.feature.Category;
import app.client.feature.Module;

public class No003 extends Module {
    public No003() {
        super("No003", "Removes a value which causes AntiCheats to falsely flag you", Category.PLAYER);
    }
}
