package net.minecraft.client.network;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import javax.crypto.SecretKey;

/**
 * Runs once the awaited future completes, successful or not, then switches the connection to
 * encryption with the stored key.
 */
class EncryptionEnabler implements GenericFutureListener {
   final PingTarget target;
   private final SecretKey secretKey;

   EncryptionEnabler(PingTarget target, SecretKey secretKey) {
      super();
      this.target = target;
      this.secretKey = secretKey;
   }

   public void operationComplete(Future future) {
      this.target.connection.enableEncryption(this.secretKey);
   }
}
