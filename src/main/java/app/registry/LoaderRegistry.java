package app.registry;

import cache.KeyCache;
import loader.LoaderEntry;
import loader.LoaderFactory;
import options.Options;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LoaderRegistry {
   /**
    * This is a shared placeholder factory typed on Object throughout. Its single entry has an
    * empty list and a null last argument.
    */
   public static final LoaderFactory EMPTY_FACTORY = new LoaderFactory(
      Object.class,
      Object.class,
      Object.class,
      Collections.singletonList(new LoaderEntry(Object.class, Object.class, Object.class, Collections.emptyList(), new Options(), null)),
      null
   );
   public final AtomicReference cachedValue = new AtomicReference<>();
   public final KeyCache lookupCache = new KeyCache();
}
