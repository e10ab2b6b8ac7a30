/*
 * Holds one shared LoadPath plus per-instance state: an AtomicReference and an ArrayMap, both
 * starting empty.
 */
package app.registry;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LoaderRegistry {
   /**
    * Its single DecodePath uses Object for every type, an empty decoder list and a UnitTranscoder.
    */
   public static final LoadPath EMPTY_FACTORY = new LoadPath(
      Object.class,
      Object.class,
      Object.class,
      Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)),
      null
   );
   public final AtomicReference cachedValue = new AtomicReference<>();
   /**
    * ArrayMap is not thread-safe, unlike the AtomicReference beside it, so concurrent users must
    * synchronise access themselves.
    */
   public final ArrayMap lookupCache = new ArrayMap();
}
