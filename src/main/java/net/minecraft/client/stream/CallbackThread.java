package net.minecraft.client.stream;

class CallbackThread
extends Thread {
    final StreamManager manager;

    CallbackThread(StreamManager manager, String name) {
        super(name);
        this.manager = manager;
    }

    @Override
    public void run() {
        // Runs the listener's startup on this thread instead of the thread that started it.
        this.manager.listener.onStartup();
    }
}
