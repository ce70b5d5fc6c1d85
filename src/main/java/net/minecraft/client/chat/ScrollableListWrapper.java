package net.minecraft.client.chat;

/**
 * Wrapper to adapt between two interfaces
 */
public class ScrollableListWrapper extends SlotList
{
    /**
     * Every list hook forwards here. Without a render override, SlotList's own render draws this
     * list.
     */
    private final net.minecraft.network.ScrollableList delegate;

    public ScrollableListWrapper(net.minecraft.network.ScrollableList delegate, int width, int height, int top, int bottom, int spacing)
    {
        super(net.minecraft.client.Minecraft.getInstance(), width, height, top, bottom, spacing);
        this.delegate = delegate;
    }

    @Override
    protected int getContentHeight()
    {
        return delegate.getPreferredHeight();
    }

    @Override
    protected void setState(int index, boolean state, int x, int y)
    {
        delegate.setState(index, state, x, y);
    }

    @Override
    protected boolean isKeyAccepted(int key)
    {
        return delegate.isKeyAccepted(key);
    }

    @Override
    protected void reset()
    {
        delegate.reset();
    }

    @Override
    protected void drawTexture(int index, int posX, int posY, int rowHeight, int mouseX, int mouseY)
    {
        delegate.drawTexture(index, posX, posY, rowHeight, mouseX, mouseY);
    }

    /**
     * These getters expose SlotList's width, height and y.
     */
    public int getWidth()
    {
        return this.width;
    }

    public int getHeight()
    {
        return this.height;
    }

    public int getY()
    {
        return this.y;
    }

    @Override
    protected int getSpacing()
    {
        // The spacing and default y come from the delegate, not from the spacing given to the
        // constructor.
        return delegate.getSpacing();
    }

    @Override
    protected int getDefaultY()
    {
        return delegate.getDefaultY();
    }

    @Override
    public void update()
    {
        super.update();
    }
}
