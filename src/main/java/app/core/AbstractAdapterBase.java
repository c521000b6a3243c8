/*
 * An empty abstract base that joins two component interfaces, so subclasses must supply every
 * member.
 */
package app.core;

public abstract class AbstractAdapterBase implements ku.c_2.b_2, dagger.hilt.internal.GeneratedComponent {
}
