/*
 * Builds the fixed tile outlines of a scrolling poster wall and the composable that shows it. The
 * static block turns seven polygons of fractional points into PosterVertex lists, kept in
 * wallPaths. toPath scales one such list to a width and height and closes it into a path.
 * showPosterWall draws nothing for an empty game list; otherwise it chooses an animated or fixed
 * offset and hands the games and the offset to PosterWallContent.
 */
package app.ui;

import android.graphics.Path;
import app.util.AppUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PosterWallSupport {
    /**
     * Index i here is polygon i of the table. Neighbouring tiles repeat exact corner values, for
     * example (0.4, 0.0) and (0.3, 0.33) in the first two, so moving a corner means editing every
     * polygon that lists it.
     */
    public static final ArrayList wallPaths;

    static {
        // Polygon outlines of the poster tiles, in fractions of the wall's width and height.
        Iterable polygons = J2.p_2.I0(new List[]{
                J2.p_2.I0(new I2.j_2[]{new I2.j_2(Float.valueOf(0.0f), Float.valueOf(0.0f)), new I2.j_2(Float.valueOf(0.4f), Float.valueOf(0.0f)), new I2.j_2(Float.valueOf(0.3f), Float.valueOf(0.33f)), new I2.j_2(Float.valueOf(0.0f), Float.valueOf(0.12f))}),
                J2.p_2.I0(new I2.j_2[]{new I2.j_2(Float.valueOf(0.4f), Float.valueOf(0.0f)), new I2.j_2(Float.valueOf(0.73f), Float.valueOf(0.0f)), new I2.j_2(Float.valueOf(0.78f), Float.valueOf(0.39f)), new I2.j_2(Float.valueOf(0.3f), Float.valueOf(0.33f))}),
                J2.p_2.I0(new I2.j_2[]{new I2.j_2(Float.valueOf(0.73f), Float.valueOf(0.0f)), new I2.j_2(Float.valueOf(1.0f), Float.valueOf(0.0f)), new I2.j_2(Float.valueOf(1.0f), Float.valueOf(0.37f)), new I2.j_2(Float.valueOf(0.78f), Float.valueOf(0.39f))}),
                J2.p_2.I0(new I2.j_2[]{new I2.j_2(Float.valueOf(0.0f), Float.valueOf(0.64f)), new I2.j_2(Float.valueOf(0.4f), Float.valueOf(0.67f)), new I2.j_2(Float.valueOf(0.31f), Float.valueOf(1.0f)), new I2.j_2(Float.valueOf(0.0f), Float.valueOf(1.0f))}),
                J2.p_2.I0(new I2.j_2[]{new I2.j_2(Float.valueOf(0.4f), Float.valueOf(0.67f)), new I2.j_2(Float.valueOf(0.68f), Float.valueOf(0.69f)), new I2.j_2(Float.valueOf(0.63f), Float.valueOf(1.0f)), new I2.j_2(Float.valueOf(0.31f), Float.valueOf(1.0f))}),
                J2.p_2.I0(new I2.j_2[]{new I2.j_2(Float.valueOf(0.78f), Float.valueOf(0.39f)), new I2.j_2(Float.valueOf(1.0f), Float.valueOf(0.37f)), new I2.j_2(Float.valueOf(1.0f), Float.valueOf(1.0f)), new I2.j_2(Float.valueOf(0.63f), Float.valueOf(1.0f)), new I2.j_2(Float.valueOf(0.68f), Float.valueOf(0.69f))}),
                J2.p_2.I0(new I2.j_2[]{new I2.j_2(Float.valueOf(0.0f), Float.valueOf(0.12f)), new I2.j_2(Float.valueOf(0.3f), Float.valueOf(0.33f)), new I2.j_2(Float.valueOf(0.78f), Float.valueOf(0.39f)), new I2.j_2(Float.valueOf(0.68f), Float.valueOf(0.69f)), new I2.j_2(Float.valueOf(0.4f), Float.valueOf(0.67f)), new I2.j_2(Float.valueOf(0.0f), Float.valueOf(0.64f))})});
        // The outer and inner list capacities both come from J2.q_2.f1 with 10, and the lists are
        // filled in table order.
        ArrayList paths = new ArrayList<>(J2.q_2.f1(polygons, 10));
        Iterator iterator = polygons.iterator();
        while (iterator.hasNext()) {
            Iterable points = (List) iterator.next();
            ArrayList vertices = new ArrayList<>(J2.q_2.f1(points, 10));
            for (I2.j_2 point : (Iterable<I2.j_2>) points) {
                // The pair's d field becomes the vertex x and its e field the y, in fractions that
                // toPath later multiplies out.
                float x = ((Number) point.d).floatValue();
                float y = ((Number) point.e).floatValue();
                vertices.add(new PosterVertex(x, y));
            }
            paths.add(vertices);
        }
        wallPaths = paths;
    }

    public static final void showPosterWall(List games, boolean enabled, L.p_2 $composer, int $changed) {
        W2.k_2.f(games, "games");
        $composer.X(951381191);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(games) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The enabled flag adds 32 or 16 the same way games added 4 or 2. The body is skipped only
        // when the masked bits equal 18, for example 2 | 16, and $composer.C() also holds.
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.g(enabled) ? 32 : 16) : $dirty) & 0x13) == 18 && $composer.C()) {
            $composer.P();
        } else {
            // An empty list returns early after storing a PosterWallRestart tagged 0 in the
            // scope's d field, while the normal path stores one tagged 1.
            if (games.isEmpty()) {
                L.s0_2 recomposeScope = $composer.u();
                if (recomposeScope != null) {
                    recomposeScope.d = new PosterWallRestart(games, enabled, $changed, 0);
                }
                return;
            }
            L.W0_2 lifecycleState = L.d_2.x(((androidx.lifecycle.w_2) $composer.k(o1.e_2.a)).c().d(), $composer);
            $composer.V(144647273);
            // Animation requires enabled to be true and the localReduceMotion value to be false.
            boolean animate = enabled && !((Boolean) $composer.k(MotionLocals.localReduceMotion)).booleanValue();
            $composer.p(false);
            Object offset;
            // The wall only scrolls while it is enabled and the lifecycle is at least resumed.
            if (animate && ((androidx.lifecycle.p_2) lifecycleState.getValue()).compareTo(androidx.lifecycle.p_2.RESUMED) >= 0) {
                $composer.V(189219100);
                // The animated path gives an offset between -1.0 and 1.0, while the fixed path
                // below gives 0.0, the midpoint of that range.
                offset = n.d_2.f(n.d_2.o("palm-poster-wall", $composer, 0), -1.0F, 1.0F,
                        n.d_2.n(n.d_2.q(26000, 0, n.A_2.c, 2), 2, 4), "palm-poster-offset", $composer, 29064, 0);
                $composer.p(false);
            } else {
                $composer.V(144659388);
                offset = L.d_2.V(0.0F, $composer);
                $composer.p(false);
            }
            // The offset is passed as the object returned above and is not read here, and
            // PosterWallContent receives it with the games under tag 7.
            t.d_2.a(androidx.compose.foundation.a_2.b(AppUtils.applyScreenModifier(androidx.compose.foundation.layout.c_2.c),
                    graphics.K_2.d(4281012285L), graphics.K_2.a), null, false,
                    T.f_2.b(-1256696035, new PosterWallContent(7, games, offset), $composer), $composer, 3078, 6);
        }
        // This runs after both the skip path and the drawing path, so whenever u() returns a scope
        // it gets a PosterWallRestart tagged 1 with the original $changed.
        L.s0_2 recomposeScope2 = $composer.u();
        if (recomposeScope2 != null) {
            recomposeScope2.d = new PosterWallRestart(games, enabled, $changed, 1);
        }
    }

    /**
     * The first vertex starts the path with moveTo on the wrapped android Path, later vertices go
     * through d on the wrapper, and close joins the last vertex back to the first. For example,
     * (0.4, 0.0) on a 1000 by 500 area starts at (400, 0).
     */
    public static final e0.i_2 toPath(List path, float width, float height) {
        e0.i_2 path3 = graphics.K_2.h();
        Path path2 = path3.a;
        Iterator it = path.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i4 = i + 1;
            if (i < 0) {
                J2.p_2.Y0();
                throw null;
            }
            PosterVertex vertex = (PosterVertex) next;
            if (i == 0) {
                path2.moveTo(vertex.x * width, vertex.y * height);
            } else {
                path3.d(vertex.x * width, vertex.y * height);
            }
            i = i4;
        }
        path2.close();
        return path3;
    }
}
