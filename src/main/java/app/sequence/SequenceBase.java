/*
 * Empty abstract class that places SequenceUtils under ItagResolver in the class hierarchy.
 */
package app.sequence;

import app.itag.ItagResolver;

public abstract class SequenceBase extends ItagResolver {
}
