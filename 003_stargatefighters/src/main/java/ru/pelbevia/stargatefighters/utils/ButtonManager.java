/*
 * Works out which numbered button of a three-block control face a point on the top face of a block
 * falls in, from hand-traced outlines kept as polygons in block-local coordinates from 0 to 1.
 * init fills every outline, sorts them into one list per block number (0, 1 and 2), and then
 * builds copies rotated by 90, 180 and -90 degrees around the block center (0.5, 0.5) using
 * rotatePolygon. contains picks the list that matches the block number and facing, tests its
 * polygons in list order, and turns the index of the first polygon hit into a button number from 1
 * to 15. All lists are static and shared, so init must finish before contains gives any hit. Some
 * buttons cross from one block to the next, and their pieces on each block report the same number.
 */
package ru.pelbevia.stargatefighters.utils;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.util.EnumFacing;

/**
 * Holds only static state and static methods, so every caller shares one set of outlines; nothing
 * is filled in until init runs.
 */
public class ButtonManager {

    /**
     * Each outline stores x and z as fractions of one block, from 0 to 1, and init adds its
     * vertices in order along the edge of the shape. Buttons 1 to 5 lie in the band with z below
     * about 0.29, buttons 6 to 11 in the band from about 0.24 to 0.52, and buttons 12 to 15 in the
     * band from about 0.68 to 0.9.
     */
    private static final Polygon2D button1 = new Polygon2D();
    private static final Polygon2D button2 = new Polygon2D();
    /**
     * Second piece of button 2; it sits at x near 0 on block 1 and goes on from button2, which
     * reaches x near 1 on block 0.
     */
    private static final Polygon2D button2_1 = new Polygon2D();
    private static final Polygon2D button3 = new Polygon2D();
    private static final Polygon2D button4 = new Polygon2D();
    private static final Polygon2D button5 = new Polygon2D();
    /**
     * Piece of button 5 on block 2, near x = 0, going on from button5, which touches x near 1 on
     * block 1.
     */
    private static final Polygon2D button5_1 = new Polygon2D();
    private static final Polygon2D button6 = new Polygon2D();
    private static final Polygon2D button7 = new Polygon2D();
    private static final Polygon2D button8 = new Polygon2D();
    /**
     * Piece of button 8 on block 1; init builds it as a plain rectangle and does not trace it.
     */
    private static final Polygon2D button8_1 = new Polygon2D();
    private static final Polygon2D button9 = new Polygon2D();
    private static final Polygon2D button10 = new Polygon2D();
    private static final Polygon2D button11 = new Polygon2D();
    /**
     * Piece of button 11 on block 2, near x = 0, going on from button11 at x near 1 on block 1.
     */
    private static final Polygon2D button11_1 = new Polygon2D();
    private static final Polygon2D button12 = new Polygon2D();
    private static final Polygon2D button13 = new Polygon2D();
    /**
     * Piece of button 13 on block 1, going on from button13 at x near 1 on block 0.
     */
    private static final Polygon2D button13_1 = new Polygon2D();
    private static final Polygon2D button14 = new Polygon2D();
    private static final Polygon2D button15 = new Polygon2D();
    /**
     * Piece of button 15 on block 2, going on from button15 at x near 1 on block 1.
     */
    private static final Polygon2D button15_1 = new Polygon2D();
    /**
     * Unrotated outlines for block 0, used for the NORTH facing. The order in which init adds to
     * it is the index that contains turns back into a button number, so the two must change
     * together.
     */
    public static ArrayList<Polygon2D> buttons = new ArrayList<>();
    /**
     * Unrotated outlines for block 1; only its rotated copies and the NORTH branch of contains
     * read it.
     */
    private static ArrayList<Polygon2D> buttons1 = new ArrayList<>();
    /**
     * Unrotated outlines for block 2, which holds only the pieces of buttons 5, 11 and 15.
     */
    private static ArrayList<Polygon2D> buttons2 = new ArrayList<>();
    /**
     * Copies of the block 0 outlines rotated by 90 degrees, used for EAST. Each index matches the
     * same index in buttons, which contains relies on.
     */
    public static ArrayList<Polygon2D> buttons90 = new ArrayList<>();
    /**
     * Block 1 outlines rotated by 90 degrees for EAST, index for index with buttons1.
     */
    public static ArrayList<Polygon2D> buttons190 = new ArrayList<>();
    /**
     * Block 2 outlines rotated by 90 degrees for EAST, index for index with buttons2.
     */
    public static ArrayList<Polygon2D> buttons290 = new ArrayList<>();
    /**
     * Block 0 outlines turned by 180 degrees for SOUTH; each point (x, z) becomes (1 - x, 1 - z).
     */
    public static ArrayList<Polygon2D> buttons180 = new ArrayList<>();
    public static ArrayList<Polygon2D> buttons1180 = new ArrayList<>();
    public static ArrayList<Polygon2D> buttons2180 = new ArrayList<>();
    /**
     * Block 0 outlines rotated by -90 degrees for WEST; each point (x, z) becomes (z, 1 - x).
     */
    public static ArrayList<Polygon2D> buttons_90 = new ArrayList<>();
    public static ArrayList<Polygon2D> buttons1_90 = new ArrayList<>();
    public static ArrayList<Polygon2D> buttons2_90 = new ArrayList<>();
    /**
     * Must run once before contains is used: until then every list is empty and contains returns
     * -1. A second call adds the vertices to the same polygons again and appends a second copy of
     * every outline to each list, so the state changes with each call.
     */
    public static void init(){
        // Starts the first row of buttons on block 0; button1 spans x from about 0.22 to 0.70.
        button1.addPoint(0.22334884f, 0.22984782f);
        button1.addPoint(0.22098595f, 0.14136536f);
        button1.addPoint(0.24327995f, 0.12511575f);
        button1.addPoint(0.24183694f, 0.022806002f);
        button1.addPoint(0.38638783f, 0.015761252f);
        button1.addPoint(0.3969315f, 0.048844624f);
        button1.addPoint(0.4301798f, 0.07915697f);
        button1.addPoint(0.43535137f, 0.11212035f);
        button1.addPoint(0.45431033f, 0.13789746f);
        button1.addPoint(0.46693003f, 0.14123869f);
        button1.addPoint(0.46992755f, 0.10281258f);
        button1.addPoint(0.48180738f, 0.108323015f);
        button1.addPoint(0.48177516f, 0.07520259f);
        button1.addPoint(0.5194473f, 0.04433206f);
        button1.addPoint(0.6697415f, 0.011677011f);
        button1.addPoint(0.67154074f, 0.11653477f);
        button1.addPoint(0.69517696f, 0.13251995f);
        button1.addPoint(0.6921114f, 0.2366432f);
        button1.addPoint(0.6783455f,0.25592571f);
        button1.addPoint(0.24798112f,0.2617879f);
        button1.addPoint(0.22365107f,0.23776777f);
        // Button 2 on block 0 runs to x of about 0.9987; the part past the block edge is button2_1
        // on block 1. Its last vertices fall between x 0.667 and 0.69, where button1 also reaches,
        // and in any such overlap contains reports the outline that comes first in the list, here
        // button 1.
        button2.addPoint(0.74084705f,0.013489006f);
        button2.addPoint(0.7436408f,0.111902244f);
        button2.addPoint(0.71880794f,0.14611983f);
        button2.addPoint(0.71714205f,0.23488587f);
        button2.addPoint(0.7353889f,0.25731298f);
        button2.addPoint(0.9986719f,0.21635528f);
        button2.addPoint(0.993913f,0.024849083f);
        button2.addPoint(0.96908015f,0.006538201f);
        button2.addPoint(0.9632275f,0.052215192f);
        button2.addPoint(0.92971575f,0.08415211f);
        button2.addPoint(0.93045926f,0.10277875f);
        button2.addPoint(0.9169082f,0.10905771f);
        button2.addPoint(0.9129413f,0.15127435f);
        button2.addPoint(0.895677f,0.15294944f);
        button2.addPoint(0.89199877f,0.124119356f);
        button2.addPoint(0.8820809f,0.112574644f);
        button2.addPoint(0.87121636f,0.07484623f);
        button2.addPoint(0.8429975f,0.052977f);
        button2.addPoint(0.83427024f,0.007401549f);
        button2.addPoint(0.6882831f,0.012895526f);
        button2.addPoint(0.6901979f,0.1077965f);
        button2.addPoint(0.6675034f,0.13914017f);
        // Each vertex of this outline is added four times in a row; a repeated point adds no new
        // corner, so the shape still runs through the same seven corners.
        button2_1.addPoint(0.009698589f,0.24966459f);
        button2_1.addPoint(0.009698589f,0.24966459f);
        button2_1.addPoint(0.009698589f,0.24966459f);
        button2_1.addPoint(0.009698589f,0.24966459f);
        button2_1.addPoint(0.0023124013f,0.032732196f);
        button2_1.addPoint(0.0023124013f,0.032732196f);
        button2_1.addPoint(0.0023124013f,0.032732196f);
        button2_1.addPoint(0.0023124013f,0.032732196f);
        button2_1.addPoint(0.060425404f,0.016495034f);
        button2_1.addPoint(0.060425404f,0.016495034f);
        button2_1.addPoint(0.060425404f,0.016495034f);
        button2_1.addPoint(0.060425404f,0.016495034f);
        button2_1.addPoint(0.065783545f,0.12076447f);
        button2_1.addPoint(0.065783545f,0.12076447f);
        button2_1.addPoint(0.065783545f,0.12076447f);
        button2_1.addPoint(0.065783545f,0.12076447f);
        button2_1.addPoint(0.0911123f,0.13943137f);
        button2_1.addPoint(0.0911123f,0.13943137f);
        button2_1.addPoint(0.0911123f,0.13943137f);
        button2_1.addPoint(0.0911123f,0.13943137f);
        button2_1.addPoint(0.088379666f,0.23263165f);
        button2_1.addPoint(0.088379666f,0.23263165f);
        button2_1.addPoint(0.088379666f,0.23263165f);
        button2_1.addPoint(0.088379666f,0.23263165f);
        button2_1.addPoint(0.0635434f,0.25128537f);
        button2_1.addPoint(0.0635434f,0.25128537f);
        button2_1.addPoint(0.0635434f,0.25128537f);
        button2_1.addPoint(0.0635434f,0.25128537f);
        button2_1.addPoint(0.0065160412f,0.25369304f);
        button2_1.addPoint(0.0065160412f,0.25369304f);
        button2_1.addPoint(0.0065160412f,0.25369304f);
        button2_1.addPoint(0.0065160412f,0.25369304f);
        // Button 3 on block 1 spans x from about 0.18 to 0.39 and, like button2_1, repeats each
        // vertex four times.
        button3.addPoint(0.20336613f,0.1187782f);
        button3.addPoint(0.20336613f,0.1187782f);
        button3.addPoint(0.20336613f,0.1187782f);
        button3.addPoint(0.20336613f,0.1187782f);
        button3.addPoint(0.20646688f,0.0345571f);
        button3.addPoint(0.20646688f,0.0345571f);
        button3.addPoint(0.20646688f,0.0345571f);
        button3.addPoint(0.20646688f,0.0345571f);
        button3.addPoint(0.35521293f,0.020283774f);
        button3.addPoint(0.35521293f,0.020283774f);
        button3.addPoint(0.35521293f,0.020283774f);
        button3.addPoint(0.35521293f,0.020283774f);
        button3.addPoint(0.35046944f,0.10790809f);
        button3.addPoint(0.35046944f,0.10790809f);
        button3.addPoint(0.35046944f,0.10790809f);
        button3.addPoint(0.35046944f,0.10790809f);
        button3.addPoint(0.38256386f,0.14884812f);
        button3.addPoint(0.38256386f,0.14884812f);
        button3.addPoint(0.38256386f,0.14884812f);
        button3.addPoint(0.38256386f,0.14884812f);
        button3.addPoint(0.38728544f,0.23250823f);
        button3.addPoint(0.38728544f,0.23250823f);
        button3.addPoint(0.38728544f,0.23250823f);
        button3.addPoint(0.38728544f,0.23250823f);
        button3.addPoint(0.3714956f,0.24651384f);
        button3.addPoint(0.3714956f,0.24651384f);
        button3.addPoint(0.3714956f,0.24651384f);
        button3.addPoint(0.3714956f,0.24651384f);
        button3.addPoint(0.2620683f,0.29001826f);
        button3.addPoint(0.2620683f,0.29001826f);
        button3.addPoint(0.2620683f,0.29001826f);
        button3.addPoint(0.2620683f,0.29001826f);
        button3.addPoint(0.21895468f,0.25843015f);
        button3.addPoint(0.21895468f,0.25843015f);
        button3.addPoint(0.21895468f,0.25843015f);
        button3.addPoint(0.21895468f,0.25843015f);
        button3.addPoint(0.21217522f,0.23961656f);
        button3.addPoint(0.21217522f,0.23961656f);
        button3.addPoint(0.21217522f,0.23961656f);
        button3.addPoint(0.21217522f,0.23961656f);
        button3.addPoint(0.20461698f,0.22658819f);
        button3.addPoint(0.20461698f,0.22658819f);
        button3.addPoint(0.20461698f,0.22658819f);
        button3.addPoint(0.20461698f,0.22658819f);
        button3.addPoint(0.19029291f,0.2177225f);
        button3.addPoint(0.19029291f,0.2177225f);
        button3.addPoint(0.19029291f,0.2177225f);
        button3.addPoint(0.19029291f,0.2177225f);
        button3.addPoint(0.18784283f,0.2076596f);
        button3.addPoint(0.18784283f,0.2076596f);
        button3.addPoint(0.18784283f,0.2076596f);
        button3.addPoint(0.18784283f,0.2076596f);
        button3.addPoint(0.2048865f,0.19033374f);
        button3.addPoint(0.2048865f,0.19033374f);
        button3.addPoint(0.2048865f,0.19033374f);
        button3.addPoint(0.2048865f,0.19033374f);
        button3.addPoint(0.21327882f,0.18152583f);
        button3.addPoint(0.21327882f,0.18152583f);
        button3.addPoint(0.21327882f,0.18152583f);
        button3.addPoint(0.21327882f,0.18152583f);
        button3.addPoint(0.19957434f,0.17595862f);
        button3.addPoint(0.19957434f,0.17595862f);
        button3.addPoint(0.19957434f,0.17595862f);
        button3.addPoint(0.19957434f,0.17595862f);
        button3.addPoint(0.18299618f,0.15793128f);
        button3.addPoint(0.18299618f,0.15793128f);
        button3.addPoint(0.18299618f,0.15793128f);
        button3.addPoint(0.18299618f,0.15793128f);
        button3.addPoint(0.19571964f,0.14400615f);
        button3.addPoint(0.19571964f,0.14400615f);
        button3.addPoint(0.19571964f,0.14400615f);
        button3.addPoint(0.19571964f,0.14400615f);
        button3.addPoint(0.20999922f,0.13858606f);
        button3.addPoint(0.20999922f,0.13858606f);
        button3.addPoint(0.20999922f,0.13858606f);
        button3.addPoint(0.20999922f,0.13858606f);
        button3.addPoint(0.21194698f,0.083536156f);
        button3.addPoint(0.21194698f,0.083536156f);
        button3.addPoint(0.21194698f,0.083536156f);
        button3.addPoint(0.21194698f,0.083536156f);
        button3.addPoint(0.21082841f,0.021601437f);
        button3.addPoint(0.21082841f,0.021601437f);
        button3.addPoint(0.21082841f,0.021601437f);
        button3.addPoint(0.21082841f,0.021601437f);
        // Button 4 fills the middle of block 1's first row, x from about 0.46 to 0.94.
        button4.addPoint(0.4807845f,0.012372905f);
        button4.addPoint(0.48420712f,0.12370616f);
        button4.addPoint(0.4635121f, 0.14836037f);
        button4.addPoint(0.4676784f, 0.22868012f);
        button4.addPoint(0.49399966f, 0.25888082f);
        button4.addPoint(0.9065725f, 0.26360914f);
        button4.addPoint(0.9381781f, 0.23290557f);
        button4.addPoint(0.9371194f, 0.14070037f);
        button4.addPoint(0.91032547f, 0.1255331f);
        button4.addPoint(0.91106844f, 0.020661008f);
        button4.addPoint(0.77539945f, 0.007127674f);
        button4.addPoint(0.76546556f, 0.053458586f);
        button4.addPoint(0.736585f, 0.08078235f);
        button4.addPoint(0.7328534f, 0.10956676f);
        button4.addPoint(0.7175f, 0.113906376f);
        button4.addPoint(0.7137552f, 0.15925916f);
        button4.addPoint(0.68560064f, 0.16105077f);
        button4.addPoint(0.69012296f, 0.12795627f);
        button4.addPoint(0.6788065f, 0.12136878f);
        button4.addPoint(0.6733875f, 0.113458544f);
        button4.addPoint(0.676239f, 0.08039304f);
        button4.addPoint(0.64209974f, 0.053646173f);
        button4.addPoint(0.64352196f, 0.0153932115f);
        button4.addPoint(0.4939601f, 0.0017686421f);
        // Button 5 on block 1 is a narrow shape hugging x near 1 (about 0.93 to 0.998); most of
        // the button lies in button5_1 on block 2.
        button5.addPoint(0.9975215f, 0.27047557f);
        button5.addPoint(0.99476194f, 0.0018499715f);
        button5.addPoint(0.95277613f, 0.0041996334f);
        button5.addPoint(0.95349956f, 0.09511013f);
        button5.addPoint(0.9300312f, 0.13391422f);
        button5.addPoint(0.93223596f, 0.21346655f);
        button5.addPoint(0.9520004f, 0.23790766f);
        button5.addPoint(0.9804719f, 0.24411826f);
        // Starts at x near 0.012 on block 2, lining up with button5's edge on block 1, and spreads
        // right to about x 0.39.
        button5_1.addPoint(0.012154103f,0.2633421f);
        button5_1.addPoint(0.3699923f,0.25902256f);
        button5_1.addPoint(0.3924987f,0.23369661f);
        button5_1.addPoint(0.38261682f,0.13883422f);
        button5_1.addPoint(0.36452454f,0.12555751f);
        button5_1.addPoint(0.3766396f,0.009650813f);
        button5_1.addPoint(0.22169524f,0.009535418f);
        button5_1.addPoint(0.22070847f,0.043940626f);
        button5_1.addPoint(0.18605976f,0.07600682f);
        button5_1.addPoint(0.18822367f,0.1055646f);
        button5_1.addPoint(0.17454693f,0.112900384f);
        button5_1.addPoint(0.16854289f,0.1463441f);
        button5_1.addPoint(0.16689502f,0.15720887f);
        button5_1.addPoint(0.1524189f,0.15510556f);
        button5_1.addPoint(0.14036144f,0.15590641f);
        button5_1.addPoint(0.13994221f,0.13799787f);
        button5_1.addPoint(0.13409688f,0.11676009f);
        button5_1.addPoint(0.12751505f,0.115996346f);
        button5_1.addPoint(0.12523286f,0.08510042f);
        button5_1.addPoint(0.095905684f,0.052878235f);
        button5_1.addPoint(0.07910249f,0.06628577f);
        button5_1.addPoint(0.08472704f,0.029308459f);
        button5_1.addPoint(0.0026446653f,0.0059044696f);
        // Opens the second row: button 6 on block 0, z from about 0.28 to 0.48.
        button6.addPoint(0.19170745f,0.46323493f);
        button6.addPoint(0.2123363f,0.47719455f);
        button6.addPoint(0.604707f,0.47786406f);
        button6.addPoint(0.6300391f,0.45705983f);
        button6.addPoint(0.6300117f,0.36606783f);
        button6.addPoint(0.6079305f,0.34786308f);
        button6.addPoint(0.6069374f,0.27674687f);
        button6.addPoint(0.21223028f,0.2824777f);
        button6.addPoint(0.21943933f,0.33790088f);
        button6.addPoint(0.20083804f,0.3681241f);
        button6.addPoint(0.19259186f,0.4460403f);
        // Button 7 sits just right of button 6 on block 0, x from about 0.61 to 0.81.
        button7.addPoint(0.68495286f,0.51694137f);
        button7.addPoint(0.80524987f,0.45757806f);
        button7.addPoint(0.798673f,0.36454728f);
        button7.addPoint(0.775554f,0.34815514f);
        button7.addPoint(0.7700933f,0.2813036f);
        button7.addPoint(0.72731215f,0.25447768f);
        button7.addPoint(0.713187f,0.237691f);
        button7.addPoint(0.6406394f,0.24034588f);
        button7.addPoint(0.63248813f,0.26464823f);
        button7.addPoint(0.6356699f,0.34692255f);
        button7.addPoint(0.61455566f,0.3564227f);
        button7.addPoint(0.61146283f,0.37391284f);
        button7.addPoint(0.62485415f,0.39583063f);
        button7.addPoint(0.62111634f,0.40645805f);
        button7.addPoint(0.6117867f,0.4298889f);
        button7.addPoint(0.61909074f,0.4430804f);
        button7.addPoint(0.62916344f,0.4474383f);
        button7.addPoint(0.63033915f,0.47393182f);
        button7.addPoint(0.6766777f,0.51879257f);
        // Button 8 on block 0 reaches x of about 0.999; its z range, 0.2782205 to 0.48205343, is
        // the range the rectangle button8_1 copies exactly.
        button8.addPoint(0.8821492f,0.39888296f);
        button8.addPoint(0.8700118f,0.40682352f);
        button8.addPoint(0.8609956f,0.42118996f);
        button8.addPoint(0.86934125f,0.43653968f);
        button8.addPoint(0.87775517f,0.44891584f);
        button8.addPoint(0.8809155f,0.48128083f);
        button8.addPoint(0.9291858f,0.51764905f);
        button8.addPoint(0.9990398f,0.48205343f);
        button8.addPoint(0.99860126f,0.2782205f);
        button8.addPoint(0.88913274f,0.2838863f);
        button8.addPoint(0.8847596f,0.3361739f);
        button8.addPoint(0.88295645f,0.3544458f);
        button8.addPoint(0.8728327f,0.35827956f);
        button8.addPoint(0.85954285f,0.3765432f);
        button8.addPoint(0.8701325f,0.39772904f);
        button8.addPoint(0.8811565f,0.4017718f);
        // The part of button 8 on block 1 continues its edge at x = 1 on block 0 up to button 9.
        button8_1.addPoint(0.0f,0.2782205f);
        // The rectangle is 0.09 wide, so on block 1 it covers x from 0 to 0.09 and leaves the
        // space from about 0.108 onward to button9.
        button8_1.addPoint(0.09f,0.2782205f);
        button8_1.addPoint(0.09f,0.48205343f);
        button8_1.addPoint(0.0f,0.48205343f);
        // Button 9 on block 1 spans x from about 0.108 to 0.293 in the middle row; every vertex is
        // added four times.
        button9.addPoint(0.13194689f,0.4748551f);
        button9.addPoint(0.13194689f,0.4748551f);
        button9.addPoint(0.13194689f,0.4748551f);
        button9.addPoint(0.13194689f,0.4748551f);
        button9.addPoint(0.17744324f,0.5088138f);
        button9.addPoint(0.17744324f,0.5088138f);
        button9.addPoint(0.17744324f,0.5088138f);
        button9.addPoint(0.17744324f,0.5088138f);
        button9.addPoint(0.29176185f,0.4549469f);
        button9.addPoint(0.29176185f,0.4549469f);
        button9.addPoint(0.29176185f,0.4549469f);
        button9.addPoint(0.29176185f,0.4549469f);
        button9.addPoint(0.29327598f,0.3644282f);
        button9.addPoint(0.29327598f,0.3644282f);
        button9.addPoint(0.29327598f,0.3644282f);
        button9.addPoint(0.29327598f,0.3644282f);
        button9.addPoint(0.26428318f,0.3378771f);
        button9.addPoint(0.26428318f,0.3378771f);
        button9.addPoint(0.26428318f,0.3378771f);
        button9.addPoint(0.26428318f,0.3378771f);
        button9.addPoint(0.2654741f,0.3001252f);
        button9.addPoint(0.2654741f,0.3001252f);
        button9.addPoint(0.2654741f,0.3001252f);
        button9.addPoint(0.2654741f,0.3001252f);
        button9.addPoint(0.22386266f,0.27552384f);
        button9.addPoint(0.22386266f,0.27552384f);
        button9.addPoint(0.22386266f,0.27552384f);
        button9.addPoint(0.22386266f,0.27552384f);
        button9.addPoint(0.20269309f,0.25323722f);
        button9.addPoint(0.20269309f,0.25323722f);
        button9.addPoint(0.20269309f,0.25323722f);
        button9.addPoint(0.20269309f,0.25323722f);
        button9.addPoint(0.19498885f,0.2380767f);
        button9.addPoint(0.19498885f,0.2380767f);
        button9.addPoint(0.19498885f,0.2380767f);
        button9.addPoint(0.19498885f,0.2380767f);
        button9.addPoint(0.13262308f,0.23539597f);
        button9.addPoint(0.13262308f,0.23539597f);
        button9.addPoint(0.13262308f,0.23539597f);
        button9.addPoint(0.13262308f,0.23539597f);
        button9.addPoint(0.13190922f,0.34498137f);
        button9.addPoint(0.13190922f,0.34498137f);
        button9.addPoint(0.13190922f,0.34498137f);
        button9.addPoint(0.13190922f,0.34498137f);
        button9.addPoint(0.113686174f,0.35177782f);
        button9.addPoint(0.113686174f,0.35177782f);
        button9.addPoint(0.113686174f,0.35177782f);
        button9.addPoint(0.113686174f,0.35177782f);
        button9.addPoint(0.10835892f,0.3720045f);
        button9.addPoint(0.10835892f,0.3720045f);
        button9.addPoint(0.10835892f,0.3720045f);
        button9.addPoint(0.10835892f,0.3720045f);
        button9.addPoint(0.1211537f,0.38798934f);
        button9.addPoint(0.1211537f,0.38798934f);
        button9.addPoint(0.1211537f,0.38798934f);
        button9.addPoint(0.1211537f,0.38798934f);
        button9.addPoint(0.1281841f,0.38577458f);
        button9.addPoint(0.1281841f,0.38577458f);
        button9.addPoint(0.1281841f,0.38577458f);
        button9.addPoint(0.1281841f,0.38577458f);
        button9.addPoint(0.12816288f,0.4012349f);
        button9.addPoint(0.12816288f,0.4012349f);
        button9.addPoint(0.12816288f,0.4012349f);
        button9.addPoint(0.12816288f,0.4012349f);
        button9.addPoint(0.11539023f,0.41475838f);
        button9.addPoint(0.11539023f,0.41475838f);
        button9.addPoint(0.11539023f,0.41475838f);
        button9.addPoint(0.11539023f,0.41475838f);
        button9.addPoint(0.113639966f,0.43589127f);
        button9.addPoint(0.113639966f,0.43589127f);
        button9.addPoint(0.113639966f,0.43589127f);
        button9.addPoint(0.113639966f,0.43589127f);
        button9.addPoint(0.12906525f,0.43847567f);
        button9.addPoint(0.12906525f,0.43847567f);
        button9.addPoint(0.12906525f,0.43847567f);
        button9.addPoint(0.12906525f,0.43847567f);
        button9.addPoint(0.13198586f,0.46798405f);
        button9.addPoint(0.13198586f,0.46798405f);
        button9.addPoint(0.13198586f,0.46798405f);
        button9.addPoint(0.13198586f,0.46798405f);
        button9.addPoint(0.16971552f,0.5052821f);
        button9.addPoint(0.16971552f,0.5052821f);
        button9.addPoint(0.16971552f,0.5052821f);
        button9.addPoint(0.16971552f,0.5052821f);
        button9.addPoint(0.24329554f,0.47950268f);
        button9.addPoint(0.24329554f,0.47950268f);
        button9.addPoint(0.24329554f,0.47950268f);
        button9.addPoint(0.24329554f,0.47950268f);
        button9.addPoint(0.2799066f,0.4510243f);
        button9.addPoint(0.2799066f,0.4510243f);
        button9.addPoint(0.2799066f,0.4510243f);
        button9.addPoint(0.2799066f,0.4510243f);
        button9.addPoint(0.29227838f,0.4493091f);
        button9.addPoint(0.29227838f,0.4493091f);
        button9.addPoint(0.29227838f,0.4493091f);
        button9.addPoint(0.29227838f,0.4493091f);
        button9.addPoint(0.2901174f,0.41101858f);
        button9.addPoint(0.2901174f,0.41101858f);
        button9.addPoint(0.2901174f,0.41101858f);
        button9.addPoint(0.2901174f,0.41101858f);
        // Button 10 takes the middle of block 1's second row, x from about 0.41 to 0.84.
        button10.addPoint(0.41743624f,0.45715183f);
        button10.addPoint(0.4305226f,0.47087747f);
        button10.addPoint(0.82045233f,0.4747695f);
        button10.addPoint(0.840423f,0.44844562f);
        button10.addPoint(0.836007f,0.3659232f);
        button10.addPoint(0.83654606f,0.35701677f);
        button10.addPoint(0.82088196f,0.3464581f);
        button10.addPoint(0.80931884f,0.2760758f);
        button10.addPoint(0.49621576f,0.2703789f);
        button10.addPoint(0.4760756f,0.27297086f);
        button10.addPoint(0.45384386f,0.25758082f);
        button10.addPoint(0.4413386f,0.24722134f);
        button10.addPoint(0.43542546f,0.24585512f);
        button10.addPoint(0.43189663f,0.3378275f);
        button10.addPoint(0.41665733f,0.36446714f);
        button10.addPoint(0.40944338f,0.44813085f);
        button10.addPoint(0.4276606f,0.46851632f);
        // Button 11 on block 1 reaches x near 0.999; button11_1 carries it onto block 2.
        button11.addPoint(0.9112081f,0.48305285f);
        button11.addPoint(0.9562204f,0.51736957f);
        button11.addPoint(0.9953811f,0.50176847f);
        button11.addPoint(0.99874467f,0.2960181f);
        button11.addPoint(0.9993828f,0.28712273f);
        button11.addPoint(0.95726144f,0.2759369f);
        button11.addPoint(0.9298293f,0.2531774f);
        button11.addPoint(0.91505575f,0.25140366f);
        button11.addPoint(0.91389555f,0.35152096f);
        button11.addPoint(0.90435886f,0.35979387f);
        button11.addPoint(0.8937295f,0.37294313f);
        button11.addPoint(0.89519846f,0.3946869f);
        button11.addPoint(0.9095231f,0.39430165f);
        button11.addPoint(0.911176f,0.40938154f);
        button11.addPoint(0.8939269f,0.41890126f);
        button11.addPoint(0.8968435f,0.44193652f);
        button11.addPoint(0.91097426f,0.43581095f);
        button11.addPoint(0.9120331f,0.45849383f);
        button11.addPoint(0.95721525f,0.50713366f);
        button11.addPoint(0.9764607f,0.50036466f);
        // Starts at x near 0.002 on block 2 and stays within x below about 0.073.
        button11_1.addPoint(0.0022293313f,0.49546826f);
        button11_1.addPoint(0.0712566f,0.46163338f);
        button11_1.addPoint(0.07267755f,0.3672276f);
        button11_1.addPoint(0.03862525f,0.34022564f);
        button11_1.addPoint(0.041439626f,0.28841302f);
        button11_1.addPoint(0.035734743f,0.273552f);
        button11_1.addPoint(0.006446475f,0.2798766f);
        button11_1.addPoint(0.0011317212f,0.48352617f);
        button11_1.addPoint(0.06287921f,0.4510681f);
        // Opens the third row: button 12 on block 0, z from about 0.68 to 0.90, x from about 0.31
        // to 0.71.
        button12.addPoint(0.33280215f,0.89912236f);
        button12.addPoint(0.31323797f,0.8797429f);
        button12.addPoint(0.31439155f,0.7962454f);
        button12.addPoint(0.33195138f,0.77837443f);
        button12.addPoint(0.33178088f,0.68234277f);
        button12.addPoint(0.4556624f,0.68541735f);
        button12.addPoint(0.45958748f,0.7153542f);
        button12.addPoint(0.48846218f,0.74382424f);
        button12.addPoint(0.49143592f,0.76641786f);
        button12.addPoint(0.5014749f,0.7778036f);
        button12.addPoint(0.5067028f,0.80592376f);
        button12.addPoint(0.5220022f,0.8035682f);
        button12.addPoint(0.5231988f,0.77095896f);
        button12.addPoint(0.53191453f,0.7640991f);
        button12.addPoint(0.53649837f,0.7450741f);
        button12.addPoint(0.5487063f,0.72822064f);
        button12.addPoint(0.5666499f,0.7213299f);
        button12.addPoint(0.56575876f,0.687686f);
        button12.addPoint(0.6920803f,0.68426985f);
        button12.addPoint(0.69190043f,0.77368623f);
        button12.addPoint(0.70712924f,0.79338306f);
        button12.addPoint(0.71312183f,0.8737981f);
        button12.addPoint(0.69486f,0.8921788f);
        button12.addPoint(0.33761132f,0.89684594f);
        // Button 13 on block 0 runs from x about 0.84 to the right edge; button13_1 on block 1
        // carries it on from x near 0.
        button13.addPoint(0.8432045f,0.8760936f);
        button13.addPoint(0.864231f,0.8951896f);
        button13.addPoint(0.9965625f,0.9013701f);
        button13.addPoint(0.98944026f,0.68440753f);
        button13.addPoint(0.8615822f,0.68288743f);
        button13.addPoint(0.8637556f,0.774759f);
        button13.addPoint(0.84231925f,0.79753006f);
        button13.addPoint(0.8471151f,0.8747055f);
        // Reaches x of about 0.22 on block 1, so it ends before button14 begins at about 0.37.
        button13_1.addPoint(0.0029924326f,0.8957371f);
        button13_1.addPoint(0.0069247195f,0.77374524f);
        button13_1.addPoint(0.014068688f,0.7837824f);
        button13_1.addPoint(0.013862083f,0.8039187f);
        button13_1.addPoint(0.038905244f,0.8105106f);
        button13_1.addPoint(0.038418386f,0.7793326f);
        button13_1.addPoint(0.047141857f,0.7688062f);
        button13_1.addPoint(0.052194986f,0.7664302f);
        button13_1.addPoint(0.04958505f,0.74373233f);
        button13_1.addPoint(0.061973374f,0.7309163f);
        button13_1.addPoint(0.075476624f,0.7212524f);
        button13_1.addPoint(0.080924146f,0.7191685f);
        button13_1.addPoint(0.08274111f,0.68762445f);
        button13_1.addPoint(0.20223449f,0.69201684f);
        button13_1.addPoint(0.20337501f,0.7782487f);
        button13_1.addPoint(0.22078593f,0.7972418f);
        button13_1.addPoint(0.22091983f,0.8768395f);
        button13_1.addPoint(0.20033756f,0.89671606f);
        button13_1.addPoint(0.0027464333f,0.89799297f);
        // Button 14 takes the middle of block 1's third row, x from about 0.37 to 0.77.
        button14.addPoint(0.3876163f,0.89773065f);
        button14.addPoint(0.3696592f,0.87519985f);
        button14.addPoint(0.3723683f,0.79012656f);
        button14.addPoint(0.38885006f,0.77661395f);
        button14.addPoint(0.38825318f,0.6863031f);
        button14.addPoint(0.5159466f,0.68196976f);
        button14.addPoint(0.5164865f,0.71432954f);
        button14.addPoint(0.5425094f,0.7398629f);
        button14.addPoint(0.54619443f,0.7610448f);
        button14.addPoint(0.5599579f,0.7853726f);
        button14.addPoint(0.5596546f,0.8081457f);
        button14.addPoint(0.5819332f,0.8086002f);
        button14.addPoint(0.5812802f,0.77710956f);
        button14.addPoint(0.5943627f,0.76667637f);
        button14.addPoint(0.59403044f,0.7481902f);
        button14.addPoint(0.6127471f,0.7271261f);
        button14.addPoint(0.6183293f,0.7242596f);
        button14.addPoint(0.62309307f,0.6914349f);
        button14.addPoint(0.7453392f,0.685608f);
        button14.addPoint(0.748105f,0.7756626f);
        button14.addPoint(0.76885295f,0.7987575f);
        button14.addPoint(0.7668415f,0.88246346f);
        button14.addPoint(0.7491588f,0.8964266f);
        button14.addPoint(0.3940013f,0.8977965f);
        button14.addPoint(0.37679392f,0.87505335f);
        // Button 15 on block 1 reaches x near 1; button15_1 on block 2 carries it on.
        button15.addPoint(0.9972443f,0.90105283f);
        button15.addPoint(0.99998283f,0.6835429f);
        button15.addPoint(0.87724024f,0.68418187f);
        button15.addPoint(0.87995785f,0.78153944f);
        button15.addPoint(0.85837305f,0.7997183f);
        button15.addPoint(0.8572116f,0.8759356f);
        button15.addPoint(0.87836915f,0.896903f);
        button15.addPoint(0.9900378f,0.8982296f);
        // Spans x from about 0.001 to 0.255 on block 2, in the same z band as button15.
        button15_1.addPoint(0.001005621f,0.89903635f);
        button15_1.addPoint(0.23476033f,0.89764154f);
        button15_1.addPoint(0.25520623f,0.8749184f);
        button15_1.addPoint(0.2542172f,0.79446065f);
        button15_1.addPoint(0.23471195f,0.77558345f);
        button15_1.addPoint(0.23714806f,0.6856968f);
        button15_1.addPoint(0.1150567f,0.6877894f);
        button15_1.addPoint(0.11826354f,0.7142014f);
        button15_1.addPoint(0.08546945f,0.7423896f);
        button15_1.addPoint(0.08411796f,0.7601575f);
        button15_1.addPoint(0.08274816f,0.7651652f);
        button15_1.addPoint(0.075442374f,0.77259195f);
        button15_1.addPoint(0.07268334f,0.7739229f);
        button15_1.addPoint(0.071693145f,0.80483866f);
        button15_1.addPoint(0.049263075f,0.808854f);
        button15_1.addPoint(0.04953652f,0.78337824f);
        button15_1.addPoint(0.03808317f,0.7779493f);
        button15_1.addPoint(0.032632146f,0.76900256f);
        button15_1.addPoint(0.03108172f,0.7400168f);
        button15_1.addPoint(0.008559492f,0.72526115f);
        button15_1.addPoint(0.0011423057f,0.89489347f);
        button15_1.addPoint(0.23467554f,0.8984708f);
        button15_1.addPoint(0.25250143f,0.8799329f);
        // This order fixes the indices of block 0: 0 is button 1, 1 is 2, 2 is 6, 3 is 7, 4 is 8,
        // 5 is 12 and 6 is 13, exactly as the switch statements in contains map them.
        buttons.add(button1);
        buttons.add(button2);
        buttons.add(button6);
        buttons.add(button7);
        buttons.add(button8);
        buttons.add(button12);
        buttons.add(button13);
        // Indices of block 1 run from 0 (button2_1, reported as 2) to 10 (button15, reported as
        // 15); index 4 is the rectangle button8_1, reported as 8.
        buttons1.add(button2_1);
        buttons1.add(button3);
        buttons1.add(button4);
        buttons1.add(button5);
        buttons1.add(button8_1);
        buttons1.add(button9);
        buttons1.add(button10);
        buttons1.add(button11);
        buttons1.add(button13_1);
        buttons1.add(button14);
        buttons1.add(button15);
        // Block 2 holds three pieces at indices 0, 1 and 2, reported as buttons 5, 11 and 15.
        buttons2.add(button5_1);
        buttons2.add(button11_1);
        buttons2.add(button15_1);

        // Precompute rotated copies around the block center for the other facings
        for(int i = 0; i < buttons.size(); i++){
            Polygon2D polygon = buttons.get(i);
            // With an anchor of (0.5, 0.5), a 90 degree turn maps (x, z) to (1 - z, x); the
            // button8_1 corner (0, 0.2782205) moves to about (0.7217795, 0), so the strip that
            // hugged x = 0 now hugs z = 0.
            buttons90.add(rotatePolygon(0.5f, 0.5f, polygon.xpoints, polygon.ypoints, 90));
            // A half turn maps (x, z) to (1 - x, 1 - z); the same corner (0, 0.2782205) lands at
            // about (1, 0.7217795).
            buttons180.add(rotatePolygon(0.5f, 0.5f, polygon.xpoints, polygon.ypoints, 180));
            // A -90 degree turn maps (x, z) to (z, 1 - x); the corner (0, 0.2782205) lands at
            // about (0.2782205, 1).
            buttons_90.add(rotatePolygon(0.5f, 0.5f, polygon.xpoints, polygon.ypoints, -90));
        }

        for(int i = 0; i < buttons1.size(); i++){
            Polygon2D polygon = buttons1.get(i);
            // Each block 1 outline is rotated by the same three angles, so every rotated list
            // stays index for index with buttons1, and the switch statements for NORTH can be
            // reused unchanged for the other facings.
            buttons190.add(rotatePolygon(0.5f, 0.5f, polygon.xpoints, polygon.ypoints, 90));
            buttons1180.add(rotatePolygon(0.5f, 0.5f, polygon.xpoints, polygon.ypoints, 180));
            buttons1_90.add(rotatePolygon(0.5f, 0.5f, polygon.xpoints, polygon.ypoints, -90));
        }

        for(int i = 0; i < buttons2.size(); i++){
            Polygon2D polygon = buttons2.get(i);
            // Same three rotations for the block 2 pieces, keeping buttons290, buttons2180 and
            // buttons2_90 in the same order as buttons2.
            buttons290.add(rotatePolygon(0.5f, 0.5f, polygon.xpoints, polygon.ypoints, 90));
            buttons2180.add(rotatePolygon(0.5f, 0.5f, polygon.xpoints, polygon.ypoints, 180));
            buttons2_90.add(rotatePolygon(0.5f, 0.5f, polygon.xpoints, polygon.ypoints, -90));
        }
    }
    /**
     * Builds a new polygon whose vertex i is vertex i of the input turned by rotationAngle degrees
     * around (centerX, centerZ). The x and z arrays must be the same length, and every entry of
     * both arrays becomes a vertex. Empty arrays give a polygon with no vertices. The rotation
     * runs in double precision through AffineTransform, and the result is stored back as float.
     */
    public static Polygon2D rotatePolygon(float centerX, float centerZ, float[] xp, float[] zp, double rotationAngle) throws IllegalArgumentException {
        // Both inputs are copied first, so the loops and the transform below work only on the
        // copies.
        float[] xpoints = Arrays.copyOf(xp, xp.length);
        float[] ypoints = Arrays.copyOf(zp, zp.length);

        // A pair of arrays with 3 x values and 2 z values fails here, before any point is built.
        if (xpoints.length != ypoints.length) {
            throw new IllegalArgumentException("The provided x points are not the same length as the provided y points.");
        }

        // Each pair becomes a Point2D.Double, which is the form AffineTransform.transform takes
        // for arrays of points.
        ArrayList<Point2D> list = new ArrayList<>();
        for (int i = 0; i < ypoints.length; i++) {
            list.add(new Point2D.Double(xpoints[i], ypoints[i]));
        }

        Point2D[] rotatedPoints = new Point2D[list.size()];
        // Math.toRadians turns degrees into radians. The anchor form of getRotateInstance moves
        // the center to the origin, rotates there and moves it back, so (centerX, centerZ) itself
        // stays fixed. With center (0.5, 0.5) and 90 degrees, the point (1, 0.5) goes to (0.5, 1).
        AffineTransform transform = AffineTransform.getRotateInstance(Math.toRadians(rotationAngle), centerX, centerZ);
        // rotatedPoints starts full of nulls, and AffineTransform.transform creates a new point
        // for each null slot it writes, so every slot holds a result after this call.
        transform.transform(list.toArray(new Point2D[0]), 0, rotatedPoints, 0, rotatedPoints.length);

        // Narrowing back to float can leave tiny errors: cos of 90 degrees in double is about
        // 6.1e-17 and not exactly 0, so a coordinate that should be exactly 0 or 1 may differ from
        // it by a small amount.
        float[] ixp = new float[list.size()];
        float[] iyp = new float[list.size()];
        for (int i = 0; i < ixp.length; i++){
            ixp[i] = (float) rotatedPoints[i].getX();
            iyp[i] = (float) rotatedPoints[i].getY();
        }

        // The vertex count passed in equals the array length, so every rotated point is part of
        // the new polygon.
        return new Polygon2D(ixp, iyp, ixp.length);
    }
    // Returns the number of the button hit at (x, z) on the given block and facing, or -1 if none
    public static int contains(float x, float z, int blockNumber, EnumFacing face) {
        // NORTH reads the lists as init built them with no rotation; EAST, WEST and SOUTH below
        // use the copies rotated by 90, -90 and 180 degrees.
        if(face == EnumFacing.NORTH) {
            if (blockNumber == 0) {
                for (int i = 0; i < buttons.size(); i++) {
                    // Polygons are tested in list order and the first one hit returns at once, so
                    // where two outlines overlap, the one with the lower index wins.
                    if (buttons.get(i).contains(x, z)) {
                        // The index maps back to the button number through the add order in init;
                        // for example, a hit at index 3 returns 7. An index with no case, which
                        // can only come from an entry appended to the public list later, returns
                        // nothing, and the loop goes on to the next polygon.
                        switch (i) {
                            case 0: return 1;
                            case 1: return 2;
                            case 2: return 6;
                            case 3: return 7;
                            case 4: return 8;
                            case 5: return 12;
                            case 6: return 13;
                        }
                    }
                }
            }
            // The block checks are separate if statements, but only a hit returns; on a miss, the
            // later blocks whose numbers do not match are skipped and control reaches the final
            // -1.
            if (blockNumber == 1) {
                for (int i = 0; i < buttons1.size(); i++) {
                    if (buttons1.get(i).contains(x, z)) {
                        switch (i) {
                            // Index 0 is button2_1, so a point near x = 0 on block 1 reports
                            // button 2, the same number as button2 on block 0.
                            case 0: return 2;
                            case 1: return 3;
                            case 2: return 4;
                            case 3: return 5;
                            // Index 4 is the rectangle button8_1, so block 1's strip from x 0 to
                            // 0.09 reports button 8.
                            case 4: return 8;
                            case 5: return 9;
                            case 6: return 10;
                            case 7: return 11;
                            case 8: return 13;
                            case 9: return 14;
                            case 10: return 15;
                        }
                    }
                }
            }
            // Block 2 returns only 5, 11 or 15, because only pieces of those buttons lie on it.
            if (blockNumber == 2) {
                for (int i = 0; i < buttons2.size(); i++) {
                    if (buttons2.get(i).contains(x, z)) {
                        switch (i) {
                            case 0: return 5;
                            case 1: return 11;
                            case 2: return 15;
                        }
                    }
                }
            }
        }
        // EAST uses the lists rotated by 90 degrees. For example, button8_1 there covers x from
        // about 0.518 to 0.722 along the z = 0 edge, with z up to 0.09.
        if(face == EnumFacing.EAST) {
            if (blockNumber == 0) {
                for (int i = 0; i < buttons90.size(); i++) {
                    if (buttons90.get(i).contains(x, z)) {
                        switch (i) {
                            case 0: return 1;
                            case 1: return 2;
                            case 2: return 6;
                            case 3: return 7;
                            case 4: return 8;
                            case 5: return 12;
                            case 6: return 13;
                        }
                    }
                }
            }
            // Same index-to-number table as the NORTH branch for block 1, which holds because
            // buttons190 keeps the order of buttons1.
            if (blockNumber == 1) {
                for (int i = 0; i < buttons190.size(); i++) {
                    if (buttons190.get(i).contains(x, z)) {
                        switch (i) {
                            case 0: return 2;
                            case 1: return 3;
                            case 2: return 4;
                            case 3: return 5;
                            case 4: return 8;
                            case 5: return 9;
                            case 6: return 10;
                            case 7: return 11;
                            case 8: return 13;
                            case 9: return 14;
                            case 10: return 15;
                        }
                    }
                }
            }
            // Block 2 under EAST uses buttons290, in the order of buttons2: button5_1, button11_1
            // and button15_1.
            if (blockNumber == 2) {
                for (int i = 0; i < buttons290.size(); i++) {
                    if (buttons290.get(i).contains(x, z)) {
                        switch (i) {
                            case 0: return 5;
                            case 1: return 11;
                            case 2: return 15;
                        }
                    }
                }
            }
        }
        // WEST uses the lists rotated by -90 degrees; button8_1 here lies along the z = 1 edge, x
        // from about 0.278 to 0.482 and z from 0.91 to 1.
        if(face == EnumFacing.WEST) {
            if (blockNumber == 0) {
                for (int i = 0; i < buttons_90.size(); i++) {
                    if (buttons_90.get(i).contains(x, z)) {
                        switch (i) {
                            case 0: return 1;
                            case 1: return 2;
                            case 2: return 6;
                            case 3: return 7;
                            case 4: return 8;
                            case 5: return 12;
                            case 6: return 13;
                        }
                    }
                }
            }
            // Same table again for block 1, now over buttons1_90.
            if (blockNumber == 1) {
                for (int i = 0; i < buttons1_90.size(); i++) {
                    if (buttons1_90.get(i).contains(x, z)) {
                        switch (i) {
                            case 0: return 2;
                            case 1: return 3;
                            case 2: return 4;
                            case 3: return 5;
                            case 4: return 8;
                            case 5: return 9;
                            case 6: return 10;
                            case 7: return 11;
                            case 8: return 13;
                            case 9: return 14;
                            case 10: return 15;
                        }
                    }
                }
            }
            // Block 2 under WEST, with the same three pieces in the same order.
            if (blockNumber == 2) {
                for (int i = 0; i < buttons2_90.size(); i++) {
                    if (buttons2_90.get(i).contains(x, z)) {
                        switch (i) {
                            case 0: return 5;
                            case 1: return 11;
                            case 2: return 15;
                        }
                    }
                }
            }
        }
        // SOUTH uses the half-turn lists; button8_1 here lies along the x = 1 edge, x from 0.91 to
        // 1 and z from about 0.518 to 0.722.
        if(face == EnumFacing.SOUTH) {
            if (blockNumber == 0) {
                for (int i = 0; i < buttons180.size(); i++) {
                    if (buttons180.get(i).contains(x, z)) {
                        switch (i) {
                            case 0: return 1;
                            case 1: return 2;
                            case 2: return 6;
                            case 3: return 7;
                            case 4: return 8;
                            case 5: return 12;
                            case 6: return 13;
                        }
                    }
                }
            }
            // Block 1 under SOUTH reads buttons1180 with the same table as every other facing.
            if (blockNumber == 1) {
                for (int i = 0; i < buttons1180.size(); i++) {
                    if (buttons1180.get(i).contains(x, z)) {
                        switch (i) {
                            case 0: return 2;
                            case 1: return 3;
                            case 2: return 4;
                            case 3: return 5;
                            case 4: return 8;
                            case 5: return 9;
                            case 6: return 10;
                            case 7: return 11;
                            case 8: return 13;
                            case 9: return 14;
                            case 10: return 15;
                        }
                    }
                }
            }
            // Block 2 under SOUTH reads buttons2180, again returning 5, 11 or 15.
            if (blockNumber == 2) {
                for (int i = 0; i < buttons2180.size(); i++) {
                    if (buttons2180.get(i).contains(x, z)) {
                        switch (i) {
                            case 0: return 5;
                            case 1: return 11;
                            case 2: return 15;
                        }
                    }
                }
            }
        }
        // Reached when no polygon holds the point, when the facing is UP, DOWN or null (no branch
        // matches it), when the block number is not 0, 1 or 2, or when init has not run.
        return -1;
    }
}
