/*
 * Reaches Firebase Cloud Messaging through reflection so one code path works across several
 * Firebase library shapes: topic calls and the token lookup find methods at run time and log
 * lookup or invocation failures. The token lookup tries the messaging API first, then the
 * instance-id API, then a synchronous legacy call; the asynchronous routes get their result back
 * over an Exchanger with a five-second wait. Logged failures in the token lookup yield null.
 */
package ndrive;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FirebaseTokenHelper {
   public static final WdwLogger logger = WdwLogger.INSTANCE;
   public static final String tag = FirebaseTokenHelper.class.getSimpleName();
   public final PushSettings settings;
   public final Context context;


   public FirebaseTokenHelper(PushSettings settings, Context context) {
      this.settings = settings;
      this.context = context;
   }

   /**
    * Subscribes through the method named j, looked up at run time; lookup and access errors are
    * logged, and a failure inside the invoked method is logged only when its cause has a message.
    */
   public static void subscribeToTopic(String topic) {
      String tag = FirebaseTokenHelper.tag;
      WdwLogger logger = FirebaseTokenHelper.logger;
      try {
         FirebaseMessaging messaging = FirebaseMessaging.c();
         FirebaseMessaging.class.getMethod("j", String.class).invoke(messaging, topic);
      } catch (IllegalAccessException e) {
         logger.error(tag, "Firebase subscription not accessible: " + e.getMessage());
      } catch (InvocationTargetException e) {
         if(e.getCause().getMessage() != null) {
            logger.error(tag, "Firebase subscription invoke failed: " + e.getCause().getMessage());
         }
      } catch (NoSuchMethodException e) {
         logger.error(tag, "Firebase subscription method not available: " + e.getMessage());
      }
   }

   /**
    * Mirror of subscribeToTopic, calling the method named m instead.
    */
   public static void unsubscribeFromTopic(String topic) {
      String tag = FirebaseTokenHelper.tag;
      WdwLogger logger = FirebaseTokenHelper.logger;
      try {
         FirebaseMessaging messaging = FirebaseMessaging.c();
         FirebaseMessaging.class.getMethod("m", String.class).invoke(messaging, topic);
      } catch (IllegalAccessException e) {
         logger.error(tag, "Firebase unsubscription not accessible: " + e.getMessage());
      } catch (InvocationTargetException e) {
         if(e.getCause().getMessage() != null) {
            logger.error(tag, "Firebase unsubscription invoke failed: " + e.getCause().getMessage());
         }
      } catch (NoSuchMethodException e) {
         logger.error(tag, "Firebase unsubscription method not available: " + e.getMessage());
      }
   }

   /**
    * Returns the push token or null. The branch is chosen by whether FirebaseMessaging has a
    * public method named getToken, though the call itself goes to the method named e.
    */
   public static String getFirebaseToken() {
      Method[] methods = FirebaseMessaging.class.getMethods();
      boolean hasGetToken = false;
      for(Method method : methods) {
         if(method.getName().equals("getToken")) {
            hasGetToken = true;
            break;
         }
      }

      String tag = FirebaseTokenHelper.tag;
      WdwLogger logger = FirebaseTokenHelper.logger;
      String token = null;
      if(hasGetToken) {
         logger.getClass();
         // The listener is handed this exchanger; this thread offers null and takes whatever the
         // listener exchanges back, waiting at most five seconds.
         Exchanger exchanger = new Exchanger<>();
         try {
            ((PendingTask)FirebaseMessaging.class.getMethod("e", null).invoke(FirebaseMessaging.c(), null))
                  .addCompleteListener(new TokenListener(exchanger, 7));
         } catch (NoSuchMethodException e) {
            // Reflection failures here return null at once, without waiting.
            logger.error(tag, "Non existing API >= 20.3.0.");
            return token;
         } catch (IllegalAccessException e) {
            logger.error(tag, "Not able to access API >= 20.3.0.");
            return token;
         } catch (InvocationTargetException e) {
            logger.error(tag, "Failed to invoke API >= 20.3.0.");
            return token;
         }

         try {
            token = (String)exchanger.exchange(null, 5L, TimeUnit.SECONDS);
         } catch (InterruptedException | TimeoutException e) {
            logger.error(tag, "Could not retrieve the token.");
         }
         return token;
      }

      Method[] instanceIdMethods = FirebaseInstanceId.class.getMethods();
      // Second route, only when FirebaseInstanceId has getInstanceId; the first such method found
      // ends the search by returning.
      for(Method method : instanceIdMethods) {
         if(method.getName().equals("getInstanceId")) {
            logger.getClass();
            Exchanger exchanger = new Exchanger<>();
            InstanceIdStore store = FirebaseInstanceId.j;
            FirebaseInstanceId instance = FirebaseInstanceId.getInstance(AppInstance.getDefault());
            AppInstance app = instance.b;
            FirebaseInstanceId.b(app);
            // Requests the id for the app's resolved sender with scope *, then waits on the
            // exchanger as in the first route.
            instance.d(SenderIdResolver.resolve(app), "*").addCompleteListener(new InstanceIdListener(exchanger, 10));
            try {
               token = (String)exchanger.exchange(null, 5L, TimeUnit.SECONDS);
            } catch (InterruptedException | TimeoutException e) {
               logger.error(tag, "Could not retrieve the token.");
            }
            return token;
         }
      }

      // Last route for libraries with neither method: a synchronous read that yields null when the
      // app is not set up for Firebase.
      logger.warn(tag, "You are using an old version of Firebase <= 17.0.0");
      logger.warn(tag, "We are deprecating support for this version.");
      logger.warn(tag, "Please update to a new version soon.");
      try {
         InstanceIdStore store = FirebaseInstanceId.j;
         token = FirebaseInstanceId.getInstance(AppInstance.getDefault()).e();
      } catch (IllegalStateException e) {
         logger.error(tag, "The application is not set up as a firebase application.");
      }
      return token;
   }
}
