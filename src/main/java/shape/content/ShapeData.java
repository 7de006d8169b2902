/*
 * Mutable path data: a list of curves, a closed flag and an initial point. Either constructor
 * leaves the list as its own ArrayList, and setPosition lazily creates the initial point before
 * setting it.
 */
package shape.content;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
  public final ArrayList curves;
  public boolean closed;
  public PointF initialPoint;

  /**
   * Starts with no curves, closed false and a null initial point, which setPosition fills on first
   * use.
   */
  public ShapeData() {
    curves = new ArrayList();
  }

  /**
   * Create new ShapeData.
   */
  public ShapeData(
      PointF initialPoint,
      boolean closed,
      List curves)
  {
    this.initialPoint = initialPoint;
    this.closed = closed;
    // Copies the given list, so later edits to the caller's list don't change this shape, but the
    // curve objects themselves are shared.
    this.curves = new ArrayList(curves);
  }
  public final void setPosition(float x, float y) {
    // Reuses the existing PointF when present, so a point passed to the constructor is changed in
    // place.
    if (initialPoint == null) {
      initialPoint = new PointF();
    }
    initialPoint.set(x, y);
  }

  @Override
  public final String toString() {
    return "ShapeData{" +
        "numCurves=" + curves.size() +
        "closed=" + closed +
        '}';
  }
}
