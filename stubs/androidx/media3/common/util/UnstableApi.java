// Stand-in for media3's marker of APIs that may still change.
package androidx.media3.common.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lacks media3's opt-in requirement, so marked APIs need no opt-in here.
 */
@Retention(RetentionPolicy.CLASS)
public @interface UnstableApi {
}
