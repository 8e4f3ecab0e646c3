/*
 * A second final, memberless subclass of f_2, told apart only by its type.
 */
package app.state;

import K2.f_2;

public final class LoadingState extends f_2 {
}
