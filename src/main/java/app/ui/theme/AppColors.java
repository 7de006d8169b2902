/*
 * Holds Jetpack Compose colors as static long constants. Each one is built by ColorKt.Color from a
 * single packed integer. Some are set inline, and the rest are blank finals assigned once in the
 * static initializer when the class loads. The class is abstract and has no members besides these
 * constants, so callers read the fields statically.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AppColors {
	/**
	 * Compose's Color is an inline value class, so from Java it shows up as a plain long. That is
	 * why each field is declared long rather than Color.
	 */
	public static final long colorFFD0BCFF = ColorKt.Color(4291869951L);
	public static final long colorFFCCC2DC = ColorKt.Color(4291609308L);
	public static final long colorFFEFB8C8 = ColorKt.Color(4293900488L);
	public static final long colorFF6650A4 = ColorKt.Color(4284895396L);
	public static final long colorFF625B71 = ColorKt.Color(4284636017L);
	public static final long colorFF7D5260 = ColorKt.Color(4286403168L);
	/**
	 * Integer literals that fit in an int go to the Int overload of Color, and larger ones carry
	 * an L suffix and use the Long overload. Both are read the same way by Compose, so the choice
	 * of overload does not change the resulting color.
	 */
	public static final long color1A37B5FD = ColorKt.Color(439858685);
	/**
	 * Declared without a value, so the static block below must assign it exactly once, or the
	 * class will not compile.
	 */
	public static final long colorFF37E5FD;
	public static final long colorFFFFCB14;
	public static final long colorFF232425;
	public static final long color4DFFFFFF;
	public static final long colorFFFFAB0B;
	public static final long colorFFFFE520;
	public static final long color99FFFFFF;
	public static final long colorFF0EB953;
	public static final long colorFFF7C102;
	public static final long colorFFFF8540;
	public static final long colorFFFF4D4D;
	public static final long colorFFC86AE9;
	public static final long colorFF222222;
	public static final long colorCC222222;
	public static final long color99222222;
	public static final long color0F222222;
	public static final long colorFF00C22B;
	public static final long colorFFFCDC07;
	public static final long colorFFFCA118;
	public static final long colorFFE74825;
	public static final long colorFFB338C0;
	public static final long colorFF591352;

	// The bare Color calls below have their results discarded.
	static {
		ColorKt.Color(4281841149L);
		colorFF37E5FD = ColorKt.Color(4281853437L);
		colorFFFFCB14 = ColorKt.Color(4294953748L);
		colorFF232425 = ColorKt.Color(4280493093L);
		color4DFFFFFF = ColorKt.Color(1308622847);
		colorFFFFAB0B = ColorKt.Color(4294945547L);
		colorFFFFE520 = ColorKt.Color(4294960416L);
		color99FFFFFF = ColorKt.Color(2583691263L);
		ColorKt.Color(4294177779L);
		ColorKt.Color(4279642159L);
		colorFF0EB953 = ColorKt.Color(4279155027L);
		colorFFF7C102 = ColorKt.Color(4294426882L);
		colorFFFF8540 = ColorKt.Color(4294935872L);
		colorFFFF4D4D = ColorKt.Color(4294921549L);
		ColorKt.Color(4294921292L);
		ColorKt.Color(4290710943L);
		colorFFC86AE9 = ColorKt.Color(4291324649L);
		ColorKt.Color(4290658142L);
		ColorKt.Color(4279505940L);
		ColorKt.Color(4287157503L);
		ColorKt.Color(4283088639L);
		ColorKt.Color(4280855540L);
		ColorKt.Color(4287887083L);
		ColorKt.Color(4279225573L);
		ColorKt.Color(4294177779L);
		colorFF222222 = ColorKt.Color(4280427042L);
		colorCC222222 = ColorKt.Color(3424789026L);
		color99222222 = ColorKt.Color(2569151010L);
		ColorKt.Color(2236962);
		color0F222222 = ColorKt.Color(253895202);
		ColorKt.Color(2569151010L);
		colorFF00C22B = ColorKt.Color(4278239787L);
		colorFFFCDC07 = ColorKt.Color(4294761479L);
		colorFFFCA118 = ColorKt.Color(4294746392L);
		colorFFE74825 = ColorKt.Color(4293347365L);
		colorFFB338C0 = ColorKt.Color(4289935552L);
		colorFF591352 = ColorKt.Color(4284027730L);
	}
}
