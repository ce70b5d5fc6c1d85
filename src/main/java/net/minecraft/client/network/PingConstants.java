package net.minecraft.client.network;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PingConstants {
   /**
    * Starts at zero and is atomic, so threads share it without locking.
    */
   static final AtomicInteger requestCounter = new AtomicInteger(0);
   static final Logger logger = LogManager.getLogger();

}
