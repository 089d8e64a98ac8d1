// Stand-in for Glide's DataSource: Glide is served only as an AAR, which Maven puts on no class path.
package com.bumptech.glide.load;

/** Where a loaded resource's data came from. */
public enum DataSource {
  LOCAL,
  REMOTE,
  DATA_DISK_CACHE,
  RESOURCE_DISK_CACHE,
  MEMORY_CACHE
}
