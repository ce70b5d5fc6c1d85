package app.proximity;

/**
 * Toggle button that keeps its option so getOption can return it.
 */
public class ToggleOptionButton extends net.minecraft.client.lIIIIIIlIIIIIIl.ah
        implements OptionHolder {
    private net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll option = null;

    public ToggleOptionButton(int id, int x, int y, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll option) {
        super(id, x, y, option);
        this.option = option;
    }

    @Override
    public net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll getOption() {
        return this.option;
    }
}
