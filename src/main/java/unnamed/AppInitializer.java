/*
 * Builds the startup components named in the InitializationProvider's manifest meta-data,
 * dependencies first, and caches each result by class. discoverComponents keeps the vn1 classes
 * whose meta-data value matches a string resource and hands each to doInitialize. doInitialize
 * constructs the class with no arguments, recursively builds the classes listed by its a(), then
 * stores what b(context) returns. getInstance shares one instance, and initializeComponent serves
 * later requests from that cache under the static lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {
   /**
    * Volatile so the unlocked first check in getInstance never sees a partly built instance.
    */
   public static volatile AppInitializer instance;
   public static final Object lock = new Object();
   public final Context context;
   public final Set<Class<? extends vn1<?>>> discoveredComponents;
   public final Map<Class<?>, Object> initializedComponents;

   public AppInitializer(Context context) {
      // Only the application context is kept, so the static singleton does not hold on to a
      // shorter-lived context such as an activity.
      this.context = context.getApplicationContext();
      this.discoveredComponents = new HashSet<>();
      this.initializedComponents = new HashMap<>();
   }

   /**
    * True only for classes added by discoverComponents; classes built solely as dependencies or
    * through initializeComponent are not recorded here.
    */
   public boolean hasDiscovered(Class<? extends vn1<?>> component) {
      return this.discoveredComponents.contains(component);
   }

   public <T> T getComponent(Class<? extends vn1<T>> component) {
      return this.initializeComponent(component);
   }

   @SuppressWarnings("unchecked")
   public <T> T initializeComponent(Class<? extends vn1<?>> component) {
      synchronized (lock) {
         Object result = this.initializedComponents.get(component);
         if (result == null) {
            result = this.doInitialize(component, new HashSet<>());
         }
         return (T) result;
      }
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   public final <T> T doInitialize(Class<? extends vn1<?>> component, Set<Class<?>> initializing) {
      boolean tracing = pr4.d();
      Object result;
      try {
         if (tracing) {
            pr4.a(component.getSimpleName());
         }
         // The set holds components still being built on this call chain, so if A depends on B and
         // B depends on A, the second visit to A fails here.
         if (initializing.contains(component)) {
            String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
            throw new IllegalStateException(message);
         }
         if (!this.initializedComponents.containsKey(component)) {
            // Added before dependencies are walked so that a path back to this class trips the
            // check above; it is removed only after b succeeds.
            initializing.add(component);
            try {
               vn1<?> initializer = component.getDeclaredConstructor().newInstance();
               List dependencies = initializer.a();
               if (!dependencies.isEmpty()) {
                  for (Class dependency : (List<Class>) dependencies) {
                     if (!this.initializedComponents.containsKey(dependency)) {
                        this.doInitialize(dependency, initializing);
                     }
                  }
               }
               result = initializer.b(this.context);
               initializing.remove(component);
               this.initializedComponents.put(component, result);
            } catch (Throwable e) {
               throw new aa4(e);
            }
         } else {
            result = this.initializedComponents.get(component);
         }
      } finally {
         pr4.b();
      }
      return (T) result;
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   public void discoverComponents(Bundle metadata) {
      String startup = this.context.getString(dg3.a);
      if (metadata != null) {
         try {
            HashSet<Class<?>> initializing = new HashSet<>();
            for (String key : metadata.keySet()) {
               // A key counts only when its string value equals the resource string; the key
               // itself is taken as a fully qualified class name, and a missing class ends in aa4.
               if (startup.equals(metadata.getString(key, null))) {
                  Class component = Class.forName(key);
                  if (vn1.class.isAssignableFrom(component)) {
                     this.discoveredComponents.add(component);
                  }
               }
            }

            // HashSet order decides which discovered component starts first; dependencies still
            // come before their dependents through the recursion.
            for (Class<? extends vn1<?>> component : this.discoveredComponents) {
               this.doInitialize(component, initializing);
            }
         } catch (ClassNotFoundException e) {
            throw new aa4(e);
         }
      }

   }

   public void discoverAndInitialize() {
      try {
         pr4.a("Startup");
         ComponentName provider = new ComponentName(this.context.getPackageName(), InitializationProvider.class.getName());
         // metaData is null when the provider declares none, and discoverComponents then does
         // nothing.
         Bundle metadata = this.context.getPackageManager().getProviderInfo(provider, 128).metaData;
         this.discoverComponents(metadata);
      } catch (PackageManager.NameNotFoundException e) {
         throw new aa4(e);
      } finally {
         pr4.b();
      }

   }

   public static AppInitializer getInstance(Context context) {
      // Double-checked locking: the context from the first call wins and later contexts are
      // ignored.
      if (instance == null) {
         synchronized (lock) {
            if (instance == null) {
               instance = new AppInitializer(context);
            }
         }
      }
      return instance;
   }
}
