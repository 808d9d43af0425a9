/*
 * Supplies default colors and draws a bordered, filled container. c resolves a 43-slot sh1 color
 * set slot by slot, falling back to a default set cached on the ColorScheme. a takes one such set
 * and an interaction source, picks and animates the border color, border thickness and container
 * color, then applies a border and a background draw. b fills in default padding and forwards
 * everything to Hh1.a. Both a and b follow one pattern: compute change bits, skip when nothing
 * changed, otherwise run the body, then register a block that can repeat the call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.BorderModifierNodeElement;

/**
 * Singleton; INSTANCE is the receiver that a and b compare as a change group of its own and
 * capture in their repeat blocks.
 */
public final class AH0 {
    public static final AH0 INSTANCE = new AH0();
    public static final float b;
    public static final float c;
    public static final float d;
    public static final float e;

    static {
        b = 56;
        c = 280;
        d = 1;
        e = 2;
    }

    // The number in each color name is its position in sh1's constructor; 16L marks an unspecified color,
    // which falls back to the theme's cached defaults.
    public static sh1 c(long color4, long color5, long color8, long color11, long color12, long color23, long color24,
            Mv composer, int defaultMask) {
        // Rr.g goes through the same 16L test as the passed colors for every slot that has no
        // parameter, so those slots resolve to Rr.g unless it equals 16L.
        long unspecified = Rr.g;
        // Bit 8 of defaultMask (0x100) discards the passed color8 and bit 24 (0x1000000) discards
        // color24, each replaced by Rr.g; for example, a mask of 0x100 makes slot 8 come from Rr.g
        // or, if that is 16L, from cached.i.
        if ((defaultMask & 0x100) != 0) {
            color8 = unspecified;
        }
        if ((defaultMask & 0x1000000) != 0) {
            color24 = unspecified;
        }
        // Reads the ColorScheme through composer.l with key ks.a; the default set lives in its
        // field U, so it is built on the first call that finds U null and reused by later calls on
        // the same scheme object.
        ColorScheme scheme = (ColorScheme) composer.l(ks.a);
        sh1 cached = scheme.U;
        // T and the r(false) below bracket the cache lookup and build with the group key
        // 1540400102.
        composer.T(1540400102);
        if (cached == null) {
            long transparent;
            // Slot 10 is not a color: it is the Ti1 read from composer.l(Ui1.a), and the final
            // result copies it from the cache with no override.
            cached = scheme.U = new sh1(ks.d(scheme, 18), ks.d(scheme, 18), Rr.b(0.38F, ks.d(scheme, 18)),
                    ks.d(scheme, 18), transparent = Rr.f, transparent,
                    transparent, transparent, ks.d(scheme, 26), ks.d(scheme, 2), (Ti1) composer.l(Ui1.a),
                    ks.d(scheme, 26), ks.d(scheme, 24),
                    Rr.b(0.12F, ks.d(scheme, 18)), ks.d(scheme, 2), ks.d(scheme, 19), ks.d(scheme, 19),
                    Rr.b(0.38F, ks.d(scheme, 18)),
                    ks.d(scheme, 19), ks.d(scheme, 19), ks.d(scheme, 19), Rr.b(0.38F, ks.d(scheme, 18)),
                    ks.d(scheme, 2),
                    ks.d(scheme, 26), ks.d(scheme, 19), Rr.b(0.38F, ks.d(scheme, 18)), ks.d(scheme, 2),
                    ks.d(scheme, 19),
                    ks.d(scheme, 19), Rr.b(0.38F, ks.d(scheme, 18)), ks.d(scheme, 19), ks.d(scheme, 19),
                    ks.d(scheme, 19),
                    Rr.b(0.38F, ks.d(scheme, 18)), ks.d(scheme, 2), ks.d(scheme, 19), ks.d(scheme, 19),
                    Rr.b(0.38F, ks.d(scheme, 19)),
                    ks.d(scheme, 19), ks.d(scheme, 19), ks.d(scheme, 19), Rr.b(0.38F, ks.d(scheme, 19)),
                    ks.d(scheme, 19));
        }
        composer.r(false);
        // Each slot keeps the incoming value unless it is 16L, and otherwise takes the cached
        // field at the same position; for example, color4 = 16L gives cached.e, while any other
        // color4 is used as given.
        long resolved0 = unspecified != 16L ? unspecified : cached.a;
        long resolved1 = unspecified != 16L ? unspecified : cached.b;
        long resolved2 = unspecified != 16L ? unspecified : cached.c;
        long resolved3 = unspecified != 16L ? unspecified : cached.d;
        long resolved4 = color4 != 16L ? color4 : cached.e;
        long resolved5 = color5 != 16L ? color5 : cached.f;
        long resolved6 = unspecified != 16L ? unspecified : cached.g;
        long resolved7 = unspecified != 16L ? unspecified : cached.h;
        long resolved8 = color8 == 16L ? cached.i : color8;
        long resolved9 = unspecified != 16L ? unspecified : cached.j;
        long resolved11 = color11 != 16L ? color11 : cached.l;
        long resolved12 = color12 != 16L ? color12 : cached.m;
        long resolved13 = unspecified != 16L ? unspecified : cached.n;
        long resolved14 = unspecified != 16L ? unspecified : cached.o;
        long resolved15 = unspecified != 16L ? unspecified : cached.p;
        long resolved16 = unspecified != 16L ? unspecified : cached.q;
        long resolved17 = unspecified != 16L ? unspecified : cached.r;
        long resolved18 = unspecified != 16L ? unspecified : cached.s;
        long resolved19 = unspecified != 16L ? unspecified : cached.t;
        long resolved20 = unspecified != 16L ? unspecified : cached.u;
        long resolved21 = unspecified != 16L ? unspecified : cached.v;
        long resolved22 = unspecified != 16L ? unspecified : cached.w;
        // color23 is resolved in place rather than into its own local, but it still lands in slot
        // 23 of the result.
        if (color23 == 16L) {
            color23 = cached.x;
        }
        long resolved24 = color24 != 16L ? color24 : cached.y;
        long resolved25 = unspecified != 16L ? unspecified : cached.z;
        long resolved26 = unspecified != 16L ? unspecified : cached.A;
        long resolved27 = unspecified != 16L ? unspecified : cached.B;
        long resolved28 = unspecified != 16L ? unspecified : cached.C;
        long resolved29 = unspecified != 16L ? unspecified : cached.D;
        long resolved30 = unspecified != 16L ? unspecified : cached.E;
        long resolved31 = unspecified != 16L ? unspecified : cached.F;
        long resolved32 = unspecified != 16L ? unspecified : cached.G;
        long resolved33 = unspecified != 16L ? unspecified : cached.H;
        long resolved34 = unspecified != 16L ? unspecified : cached.I;
        long resolved35 = unspecified != 16L ? unspecified : cached.J;
        long resolved36 = unspecified != 16L ? unspecified : cached.K;
        long resolved37 = unspecified != 16L ? unspecified : cached.L;
        long resolved38 = unspecified != 16L ? unspecified : cached.M;
        long resolved39 = unspecified != 16L ? unspecified : cached.N;
        long resolved40 = unspecified != 16L ? unspecified : cached.O;
        long resolved41 = unspecified != 16L ? unspecified : cached.P;
        long resolved42 = unspecified == 16L ? cached.Q : unspecified;
        // The result is a fresh sh1 on every call; this method never writes to the cached
        // instance's fields.
        return new sh1(resolved0, resolved1, resolved2, resolved3, resolved4, resolved5, resolved6, resolved7,
                resolved8, resolved9, cached.k, resolved11, resolved12, resolved13, resolved14, resolved15,
                resolved16, resolved17, resolved18, resolved19, resolved20, resolved21, resolved22, color23,
                resolved24, resolved25, resolved26, resolved27, resolved28, resolved29, resolved30, resolved31,
                resolved32, resolved33, resolved34, resolved35, resolved36, resolved37, resolved38, resolved39,
                resolved40, resolved41, resolved42);
    }

    public final void a(boolean enabled, boolean isError, Ta0 interactionSource, yx0 modifier, sh1 colors, W51 shape,
            float focusedThickness, float unfocusedThickness, Mv composer, int changed, int defaultMask) {
        // V(1035477640) opens this function's group; composer.t() at the end closes it and returns
        // the scope that receives the repeat block.
        composer.V(1035477640);
        // Change-tracking bits, one group per parameter
        int dirty;
        // Parameter k owns bits 3k+1 to 3k+3, and bit 0 is kept apart. When the caller left a
        // group zero, the value is compared and the group gets 1<<(3k+1) if unchanged or 2<<(3k+1)
        // if changed; for isError (k = 1) that is 16 or 32.
        if ((changed & 6) == 0) {
            dirty = (composer.h(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(isError) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(interactionSource) ? 256 : 128;
        }
        // A defaulted modifier (defaultMask bit 3) gets 0xc00 without comparison; that includes
        // the unchanged bit 1024, so it never blocks skipping.
        int modifierDefault = defaultMask & 8;
        yx0 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(shape) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            int thicknessBits;
            // A defaulted thickness is marked unchanged (524288) without comparing the passed
            // value through composer.d.
            if ((defaultMask & 0x40) == 0 && composer.d(focusedThickness)) {
                thicknessBits = 1048576;
            } else {
                thicknessBits = 524288;
            }
            dirty |= thicknessBits;
        }
        if ((0xc00000 & changed) == 0) {
            int thicknessBits;
            if ((defaultMask & 0x80) == 0 && composer.d(unfocusedThickness)) {
                thicknessBits = 8388608;
            } else {
                thicknessBits = 4194304;
            }
            dirty |= thicknessBits;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(this) ? 67108864 : 33554432;
        }
        // Skips only when bit 0 is clear, all nine groups carry their unchanged bit and
        // composer.A() allows it. With every group unchanged, dirty is
        // 2+16+128+1024+8192+65536+524288+4194304+33554432 = 38347922, which matches.
        if ((dirty & 0x2492493) == 38347922 && composer.A()) {
            composer.N();
        } else {
            composer.P();
            // With bit 0 of changed set and composer.z() false, the passed arguments are kept and
            // defaults are not reapplied; only the change groups of defaulted thicknesses are
            // cleared.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.N();
                if ((defaultMask & 0x40) != 0) {
                    // ~0x380000 clears bits 19 to 21, the focusedThickness group; 0xfe3fffff at
                    // the next step clears bits 22 to 24, the unfocusedThickness group.
                    dirty &= ~0x380000;
                }
                if ((0x80 & defaultMask) != 0) {
                    dirty &= 0xfe3fffff;
                }
            } else {
                // Fresh defaults: modifier ModifierCompanion.INSTANCE, focused thickness e (2), unfocused thickness d
                // (1).
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.INSTANCE;
                }
                if ((defaultMask & 0x40) != 0) {
                    dirty &= ~0x380000;
                    focusedThickness = e;
                }
                if ((0x80 & defaultMask) != 0) {
                    dirty &= 0xfe3fffff;
                    unfocusedThickness = d;
                }
            }
            composer.s();
            // dirty >> 6 & 0xe moves interactionSource's group from bits 7 to 9 down to bits 1 to
            // 3 as the change flags for vp1.q; the Boolean it yields is used as the focus flag.
            boolean focused = (Boolean) vp1.q(interactionSource, composer, dirty >> 6 & 0xe).getValue();
            float defaultPadding = Hh1.b;
            long borderColor;
            // Priority is disabled, then error, then focused, then unfocused: a disabled field
            // with isError true still takes the disabled color.
            if (!enabled) {
                borderColor = colors.n;
            } else if (isError) {
                borderColor = colors.o;
            } else if (focused) {
                borderColor = colors.l;
            } else {
                borderColor = colors.m;
            }
            ValueState borderColorState;
            // Enabled fields move toward the chosen color through A71.a with yo.u0(150, 0, null,
            // 6); disabled fields pass it through eD0.y with no tween spec. Each branch has its
            // own T group key.
            if (enabled) {
                composer.T(1023053998);
                borderColorState = A71.a(borderColor, yo.u0(150, 0, null, 6), null, composer, 48, 12);
                composer.r(false);
            } else {
                composer.T(1023165505);
                borderColorState = eD0.y(new Rr(borderColor), composer);
                composer.r(false);
            }
            ValueState thicknessState;
            float savedUnfocusedThickness;
            // Thickness follows the same split; when disabled it is always unfocusedThickness,
            // even if focused.
            if (enabled) {
                composer.T(1023269417);
                thicknessState = Y8.a(focused ? focusedThickness : unfocusedThickness, yo.u0(150, 0, null, 6),
                        composer, 48, 12);
                composer.r(false);
                savedUnfocusedThickness = unfocusedThickness;
            } else {
                composer.T(1023478388);
                thicknessState = eD0.y(new Dp(savedUnfocusedThickness = unfocusedThickness), composer);
                composer.r(false);
            }
            // Ub0.o combines the current thickness and color into the stroke (Bj), whose width and
            // brush feed BorderModifierNodeElement.
            ValueState strokeState = eD0.y(Ub0.o(((Dp) thicknessState.getValue()).a, ((Rr) borderColorState.getValue()).a),
                    composer);
            // Container color uses the same priority as the border, but it passes through A71.a in
            // every case, including when disabled.
            ValueState containerColorState = A71.a(!enabled ? colors.g : isError ? colors.h : focused ? colors.e : colors.f,
                    yo.u0(150, 0, null, 6), null, composer, 48, 12);
            Bj stroke = (Bj) strokeState.getValue();
            float strokeWidth = stroke.a;
            la1 brush = stroke.b;
            yx0 borderedModifier = currentModifier.k(new BorderModifierNodeElement(strokeWidth, brush, shape));
            // The container color is passed on as a getter over containerColorState rather than
            // its current value, so the draw step reads the state when it runs.
            dj0 colorGetter = new dj0(0, 2, ValueState.class, containerColorState, "value", "getValue()Ljava/lang/Object;");
            vh1 colorProducer = new vh1(colorGetter);
            // The background draw built by D50 from the shape and color producer is added after
            // the border; Wj.a receives the result with changed flags 0.
            Wj.a(androidx.compose.ui.draw.a.b(borderedModifier, new D50(26, shape, colorProducer)), composer, 0);
            unfocusedThickness = savedUnfocusedThickness;
        }
        // When a scope is returned, yH0 captures the resolved modifier and thicknesses together
        // with the original changed and defaultMask, so the call can be repeated.
        RecomposeScopeState scope = composer.t();
        if (scope != null) {
            scope.block = new yH0(this, enabled, isError, interactionSource, currentModifier, colors, shape,
                    focusedThickness, unfocusedThickness, changed, defaultMask);
        }
    }

    /**
     * Forwards a text value, nine Function2 slots, three flags, the interaction source, padding,
     * colors and transformation to Hh1.a, after its own change check across two dirty words.
     */
    public final void b(int changed, int changed1, Mv composer, Function2 content, Function2 firstSlot, Function2 secondSlot,
            Function2 thirdSlot, Function2 fourthSlot, Function2 fifthSlot, Function2 sixthSlot, Function2 seventhSlot, Function2 eighthSlot,
            Ta0 interactionSource, aI0 contentPadding, sh1 colors, uu1 transformation, String value,
            boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        composer.V(-350442135);
        // "Unchanged" bits of the change-tracking groups, reused below
        int sameBitsSlot0 = 2;
        int dirty;
        // dirty holds ten groups: value, content, firstFlag, secondFlag, transformation,
        // interactionSource, thirdFlag, and firstSlot to thirdSlot. dirty1 holds eight: fourthSlot
        // to seventhSlot, colors, contentPadding, eighthSlot and this.
        if ((changed & 6) == 0) {
            dirty = (composer.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sameBitsSlot1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(firstFlag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(secondFlag) ? 2048 : 1024;
        }
        int sameBitsSlot4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(transformation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(interactionSource) ? 131072 : 65536;
        }
        int sameBitsSlot6 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(thirdFlag) ? 1048576 : 524288;
        }
        int sameBitsSlot7 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(firstSlot) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(secondSlot) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(thirdSlot) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.i(fourthSlot) ? 4 : sameBitsSlot0) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.i(fifthSlot) ? 32 : sameBitsSlot1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.i(sixthSlot) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.i(seventhSlot) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.g(colors) ? 16384 : sameBitsSlot4;
        }
        if ((changed1 & 0x30000) == 0) {
            // contentPadding is never compared: its group gets the unchanged bit 0x10000 and is
            // cleared again before forwarding.
            dirty1 |= 0x10000;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.i(eighthSlot) ? 1048576 : sameBitsSlot6;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.g(this) ? 8388608 : sameBitsSlot7;
        }
        aI0 padding;
        // Skipping requires bit 0 clear and every unchanged bit set in both words: 306783378 for
        // dirty's ten groups and 4793490 for dirty1's eight.
        if ((dirty & 0x12492493) == 306783378 && (0x492493 & dirty1) == 4793490 && composer.A()) {
            composer.N();
            padding = contentPadding;
        } else {
            composer.P();
            int adjustedDirty1;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.N();
                // Both branches drop contentPadding's group (bits 16 to 18, ~0x70000) before the
                // bits are regrouped for Hh1.a.
                adjustedDirty1 = dirty1 & ~0x70000;
                padding = contentPadding;
            } else {
                float defaultPadding = Hh1.b;
                // b takes no default mask, so in this branch contentPadding is always replaced by
                // a bI0 with Hh1.b on all four sides.
                padding = new bI0(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
                adjustedDirty1 = ~0x70000 & dirty1;
            }
            composer.s();
            int dirtyLeft3 = dirty << 3;
            int dirtyRight3 = dirty >> 3;
            int dirtyRight9 = dirty >> 9;
            int dirty1Left21 = adjustedDirty1 << 21;
            // Regroups the bits into Hh1.a's parameter order; for example, dirtyLeft3 & 0x70 moves
            // value's group from bits 1 to 3 up to bits 4 to 6, and the lowest group is fixed at
            // 6.
            Hh1.a(dirtyLeft3 & 0x70 | 6 | dirtyLeft3 & 0x380 | dirtyRight3 & 0x1c00 | dirtyRight9 & 0xe000
                    | dirtyRight9 & 0x70000 | dirtyRight9 & 0x380000
                    | dirty1Left21 & 0x1c00000 | dirty1Left21 & 0xe000000 | dirty1Left21 & 0x70000000,
                    dirty & 0x380 | (adjustedDirty1 >> 9 & 0xe | dirty >> 6 & 0x70) | dirtyRight9 & 0x1c00
                    | dirtyRight3 & 0xe000 | adjustedDirty1 << 6 & 0x380000
                    | adjustedDirty1 << 3 & 0x1c00000, composer, content, firstSlot, secondSlot, thirdSlot,
                    fourthSlot, fifthSlot, sixthSlot, seventhSlot, eighthSlot, interactionSource, padding, colors,
                    transformation, value, secondFlag, firstFlag, thirdFlag);
        }
        RecomposeScopeState scope = composer.t();
        // zH0 captures padding as resolved here, so after the default branch has run, a repeat
        // passes the default bI0 rather than the original contentPadding.
        if (scope != null) {
            scope.block = new zH0(this, value, content, firstFlag, secondFlag, transformation, interactionSource,
                    thirdFlag, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, sixthSlot, seventhSlot,
                    colors, padding, eighthSlot, changed, changed1);
        }
    }
}
