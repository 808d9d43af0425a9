/*
 * Static helpers for Compose and Android: composables that register a resume observer, log why a
 * caller recomposed, or wrap content with extra elevation and a spot color; searches of a layout
 * node's modifier chain; copying streams or raw resources into files, making numbered cache files
 * and memory-mapping a content Uri; packing a float's bits into a long; and formatting
 * milliseconds as a clock string. The copy path runs copyRawResourceToFile into copyStreamToFile,
 * and both close their streams through closeQuietly. formatDuration builds each field with
 * prefixZeroIfSingleDigit. The methods keep no state of their own between calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.kafka.user.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Iterator;
import java.util.Map;

abstract public class TypefaceCompatUtil {
    /**
     * Whatever event the caller passes, the body replaces it with ON_RESUME before the observer is
     * built.
     */
    public static final void onResumePermissionEffect(Ey0 permissionState, jk0 event, Mv composer, int i) {
        Ub0.N(permissionState, "permissionState");
        composer.V(-1770945943);
        // Compose change flags for the parameters
        int dirty = i;
        if ((i & 14) == 0) {
            dirty = (composer.g(permissionState) ? 4 : 2) | i;
        }
        // 91 keeps bits 0, 1, 3, 4 and 6. For example, i = 0 with an unchanged permissionState
        // gives dirty 2, and (2 | 48) & 91 is 18, so the body is skipped when composer.A() also
        // returns true.
        if (((dirty | 48) & 91) == 18 && composer.A()) {
            composer.N();
        } else {
            event = jk0.ON_RESUME;
            composer.U(-899069773);
            // Only the value 4 in bits 1 to 3 (the state differed from the last pass) forces a new
            // observer; otherwise the cached one is reused unless the cache still holds
            // ComposerKt.Empty.
            int stateChanged = (dirty & 14) == 4 ? 1 : 0;
            Object remembered = composer.J();
            if ((stateChanged != 0) || remembered == ComposerKt.Empty) {
                remembered = new Ht(1, event, permissionState);
                composer.d0(remembered);
            }
            qk0 observer = (qk0) remembered;
            composer.r(false);
            lk0 lifecycle = ((sk0) composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle();
            Builders.c(lifecycle, observer, new o8(11, lifecycle, observer), composer);
        }
        RecomposeScopeState scope = composer.t();
        if (scope != null) {
            // The block keeps the original i and the event as it stands, which is ON_RESUME
            // whenever the body ran.
            scope.block = new aa(permissionState, i, 8, event);
        }
    }

    /**
     * Compares each entry of map with the value seen on an earlier pass and sends one log line
     * through j9.J naming every key that changed. When nothing changed it logs an unknown-reason
     * line, except on the first pass and on the pass right after a logged change.
     */
    public static final void logRecompositionReasons(Map map, ComposeContent logger, String suffix, Mv composer, int i) {
        composer.V(478519668);
        ComposeContent loggerFunction = j9.J;
        // The reported name is the method of the frame at index 3 of the current thread's stack
        // trace, so it depends on how many frames lie between the caller and this call.
        StackTraceElement temp = Thread.currentThread().getStackTrace()[3];
        String methodName = temp.getMethodName();
        Ub0.M(methodName, "Thread.currentThread().stackTrace[3].methodName");
        tq1 unit = tq1.a;
        composer.U(511388516);

        boolean loggerChanged = composer.g(loggerFunction);
        boolean methodNameChanged = composer.g(methodName);
        Object methodNameObj = composer.J();
        if (loggerChanged || methodNameChanged || methodNameObj == ComposerKt.Empty) {
            methodNameObj = new RebuggerLogEffect(loggerFunction, methodName, null);
            composer.d0(methodNameObj);
        }
        composer.r(false);
        Builders.f(composer, (ComposeContent) methodNameObj, unit);
        composer.U(-492369756);
        // The render counter starts at 0 and is created once, while the cache still holds
        // ComposerKt.Empty, and is then reused; it is handed to Builders.l through a T7.
        Object renderCountObj = composer.J();
        if (renderCountObj == ComposerKt.Empty) {
            renderCountObj = new ValueHolder2(0);
            composer.d0(renderCountObj);
        }
        composer.r(false);
        ValueHolder2 renderCount = (ValueHolder2) renderCountObj;
        composer.U(-492369756);
        // Records that the last pass logged a change, so the next quiet pass does not report an
        // unknown reason.
        Object changedLoggedObj = composer.J();
        if (changedLoggedObj == ComposerKt.Empty) {
            changedLoggedObj = new ValueHolder2(Boolean.valueOf(false));
            composer.d0(changedLoggedObj);
        }
        composer.r(false);
        ValueHolder2 changedLogged = (ValueHolder2) changedLoggedObj;
        Builders.l(new T7(renderCount, 23), composer);
        StringBuilder strbuilder = new StringBuilder();
        Iterator iterator = map.entrySet().iterator();
        for (;;) {
            if (!iterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            composer.U(-492369756);
            // Each entry gets its own Boolean toggle state, created once, whose current value keys
            // the cached previous value just below.
            Object boolState = composer.J();
            EmptyMarker pf1 = ComposerKt.Empty;
            if (boolState == pf1) {
                boolState = ThreadLocalPool.mutableStateOf(Boolean.valueOf(false), SharedObjects.structuralPolicy);
                composer.d0(boolState);
            }
            composer.r(false);
            ValueState changeState = (ValueState) boolState;
            Boolean bool = (Boolean) changeState.getValue();
            composer.U(1157296644);

            // the remembered value is refreshed whenever the toggle flips
            boolean changedBool = composer.g(bool);
            Object prevValue = composer.J();
            if (!changedBool && prevValue != pf1) {
            } else {
                composer.d0(value);
                prevValue = value;
            }
            composer.r(false);
            // When a change is seen, the toggle is flipped so that on the next pass its value
            // differs and the new value is stored as the baseline.
            if (!Ub0.F(prevValue, value)) {
                strbuilder.append("\n\t `" + key + "` changed from `" + prevValue + "` to `" + value + "`, ");
                changedLogged.a = Boolean.TRUE;
                changeState.setValue(Boolean.valueOf(!((Boolean) changeState.getValue()).booleanValue()));
            }
        }
        if (strbuilder.length() > 0) {
            loggerFunction.invoke("Rebugger", "\ud83d\udc1e" + methodName + " recomposed because " + strbuilder);
        } else if (!(((Number) renderCount.a).intValue() >= 1) || ((Boolean) changedLogged.a).booleanValue()) {
            changedLogged.a = Boolean.FALSE;
        } else {
            loggerFunction.invoke("Rebugger", "\ud83d\udc1e" + methodName + " recomposed, but reason is unknown. Are you sure you added all params to `trackMap`? \ud83e\udd14");
        }

        RecomposeScopeState scope = composer.t();
        if (scope != null) {
            scope.block = new cu(map, loggerFunction, methodName, i, 3);
        }
    }

    /**
     * Walks the modifier chain of layoutNode from E.f and returns an A41 built around the first
     * PlayerListener found. Only nodes with bit 8 in c are examined, and the walk ends once a
     * node's d lacks bit 8.
     */
    public static final A41 findLayoutAncestor(ph0 layoutNode, boolean includeSelf) {
        AttachableModifierNode current = (AttachableModifierNode) layoutNode.E.f;
        AttachableModifierNode found = null;
        // walk the node chain, descending into delegating nodes
        if ((current.d & 8) != 0) {
            outer:
            while (current != null) {
                if ((current.c & 8) != 0) {
                    AttachableModifierNode node = current;
                    MutableVector contentList = null;
                    while (node != null) {
                        if (node instanceof PlayerListener) {
                            found = node;
                            break outer;
                        }
                        if ((node.c & 8) != 0 && node instanceof ComposeNodeBase) {
                            int childCount = 0;
                            for (AttachableModifierNode child = ((ComposeNodeBase) node).w; child != null; child = child.f) {
                                if ((child.c & 8) != 0) {
                                    childCount++;
                                    // A single matching child is followed directly. With children
                                    // A and B both matching, A is first taken as node, then A and
                                    // B go into contentList and node becomes null.
                                    if (childCount == 1) {
                                        node = child;
                                    } else {
                                        if (contentList == null) {
                                            contentList = new MutableVector(new AttachableModifierNode[16]);
                                        }
                                        if (node != null) {
                                            contentList.add(node);
                                            node = null;
                                        }
                                        contentList.add(child);
                                    }
                                }
                            }
                            // Exactly one matching child means node already points at it, so the
                            // loop restarts on it. Zero or several send control to
                            // Builders.p(contentList) for the next node.
                            if (childCount == 1) {
                                continue;
                            }
                        }
                        node = Builders.p(contentList);
                    }
                }
                if ((current.d & 8) == 0) {
                    break;
                }
                current = current.f;
            }
        }

        Ub0.K(found);
        // found stays null when no PlayerListener turned up, and the A41 is built from its node
        // field.
        AttachableModifierNode outerNodeCoordinator = found.node;
        v41 parentSemantics = layoutNode.o();
        Ub0.K(parentSemantics);
        return new A41(outerNodeCoordinator, includeSelf, layoutNode, parentSemantics);
    }

    /**
     * Collects change bits for each parameter, applies defaults to interaction and elevation, then
     * provides a spot color and a summed elevation to the wrapped content. The result is
     * remembered so a recompose block can replay the call.
     */
    public static final void drawShadowContainer(yx0 modifier, W51 interaction, long color, long spotColor, Bj shape, float elevation, ComposableContent3 content, Mv composer, int i, int i1) {
        composer.V(1412203386);
        // Compose change flags (i) and default flags (i1)
        int dirty;
        // Each parameter has a 3-bit group: 4 means changed and 2 means unchanged, and a group
        // that the caller already set in i is copied as is.
        if ((i & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int interactionDefault = i1 & 2;
        W51 interaction1;
        if (interactionDefault != 0) {
            // A defaulted parameter is marked static with 0x30 (or 0x30000 for elevation), since
            // its value comes from this method rather than the caller.
            dirty |= 0x30;
            interaction1 = interaction;
        } else if ((i & 0x30) == 0) {
            interaction1 = interaction;
            dirty |= composer.g(interaction) ? 32 : 16;
        } else {
            interaction1 = interaction;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.f(spotColor) ? 2048 : 1024;
        }
        // shape is never compared; its group is always marked static with 0x6000.
        int dirty1 = dirty | 0x6000;
        int elevationDefault = i1 & 0x20;
        if (elevationDefault != 0) {
            dirty1 = 0x36000 | dirty;
        } else if ((0x30000 & i) == 0) {
            dirty1 |= composer.d(elevation) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty1 |= composer.i(content) ? 1048576 : 524288;
        }
        Bj shape1;
        // 0x92493 selects bit 0 plus the lower bit of each of the seven groups (bits 1, 4, 7, 10,
        // 13, 16 and 19). The body is skipped only when every group reads unchanged or static and
        // composer.A() returns true.
        if ((dirty1 & 0x92493) == 0x92492 && composer.A()) {
            composer.N();
            shape1 = shape;
        } else {
            composer.P();
            if ((i & 1) != 0 && !composer.z()) {
                composer.N();
                shape1 = shape;
            } else {
                if (interactionDefault != 0) {
                    interaction1 = Ub0.j;
                }
                // On this path the shape passed on is always null, and elevation falls to 0 only
                // when bit 0x20 of i1 marks it as defaulted.
                shape1 = null;
                if (elevationDefault != 0) {
                    elevation = 0;
                }
            }
            composer.s();
            CompositionLocalValue[] values = new CompositionLocalValue[2];
            bN elevationLocal = BN.b;
            // the provided elevation adds to the one already in scope
            float totalElevation = ((Dp) composer.l(elevationLocal)).a + elevation;
            values[0] = ErrorUtil.g(spotColor, rx.a);
            values[1] = elevationLocal.a(new Dp(totalElevation));
            // The content receives both the summed elevation and the local one. For example, an
            // elevation of 2dp already in scope and a local elevation of 4 give 6dp.
            cK.M(values, ComposeUtilKt.l0(-1822160838, composer, new ComposableContent4(modifier, interaction1, color, totalElevation, shape1, elevation, content, 1)), composer, 56);
        }
        RecomposeScopeState scope = composer.t();
        if (scope != null) {
            scope.block = new se1(modifier, interaction1, color, spotColor, shape1, elevation, content, i, i1);
        }
    }

    /**
     * Null is ignored, and an IOException from close is swallowed, so this helper never throws a
     * checked exception.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException unused) {
            }
        }
    }
    /**
     * A missing resource throws from openRawResource before any copying; is then stays null, and
     * the finally block still runs.
     */
    public static boolean copyRawResourceToFile(File tmpFile, Resources res, int resId) {
        InputStream is = null;
        try {
            is = res.openRawResource(resId);
            return copyStreamToFile(is, tmpFile);
        } finally {
            closeQuietly(is);
        }
    }
    public static boolean copyStreamToFile(InputStream inputStream, File tmpFile) {
        // Disk writes are allowed only for this copy, and the saved policy is restored in finally
        // even when the copy fails.
        StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream = null;
        try {
            // Append is false, so an existing file is overwritten from the start. The input stream
            // is left open for the caller to close.
            outputStream = new FileOutputStream(tmpFile, false);
            byte[] buffer = new byte[1024];
            while (true) {
                // Copies in 1024-byte chunks until read returns -1; an IOException is logged, and
                // the method then returns false.
                int size = inputStream.read(buffer);
                if (size == -1) {
                    break;
                }
                outputStream.write(buffer, 0, size);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(outputStream);
            StrictMode.setThreadPolicy(savedPolicy);
        }
    }

    public static final boolean isEqualIntPair(int i1, int i2) {
        return i1 == i2;
    }

    public static final boolean isSameIntValue(int p1, int p2) {
        return p1 == p2;
    }

    public static final boolean isMatchingInt(int i1, int i2) {
        return i1 == i2;
    }

    public static final boolean isIdenticalInt(int i1, int i2) {
        return i1 == i2;
    }

    public static final lu1 getViewModelStoreOwner(View view) {
        Ub0.N(view, "<this>");
        return (lu1) U41.T(U41.W(U41.U(vs1.z, view), vs1.A));
    }

    /**
     * Uses the same chain walk as findLayoutAncestor, but a PlayerListener counts only when
     * isMuted() is true. One that is not muted is not searched through; the next node comes from
     * Builders.p.
     */
    public static final PlayerListener findFocusNode(ph0 layoutNode) {
        AttachableModifierNode current = (AttachableModifierNode) layoutNode.E.f;
        AttachableModifierNode found = null;
        // walk the node chain, descending into delegating nodes
        if ((current.d & 8) != 0) {
            outer:
            while (current != null) {
                if ((current.c & 8) != 0) {
                    AttachableModifierNode node = current;
                    MutableVector contentList = null;
                    while (node != null) {
                        if (node instanceof PlayerListener) {
                            if (((PlayerListener) node).isMuted()) {
                                found = node;
                                break outer;
                            }
                        } else if ((node.c & 8) != 0 && node instanceof ComposeNodeBase) {
                            int childCount = 0;
                            for (AttachableModifierNode child = ((ComposeNodeBase) node).w; child != null; child = child.f) {
                                if ((child.c & 8) != 0) {
                                    childCount++;
                                    if (childCount == 1) {
                                        node = child;
                                    } else {
                                        if (contentList == null) {
                                            contentList = new MutableVector(new AttachableModifierNode[16]);
                                        }
                                        if (node != null) {
                                            contentList.add(node);
                                            node = null;
                                        }
                                        contentList.add(child);
                                    }
                                }
                            }
                            if (childCount == 1) {
                                continue;
                            }
                        }
                        node = Builders.p(contentList);
                    }
                }
                if ((current.d & 8) == 0) {
                    break;
                }
                current = current.f;
            }
        }
        // Returns null when no muted PlayerListener was found.
        return (PlayerListener) found;
    }

    /**
     * Returns the parent data only when it is a gZ0, and null otherwise.
     */
    public static final gZ0 castToGZ0(xr0 constraints) {
        Object parentData = constraints.x();
        return parentData instanceof gZ0 ? (gZ0) parentData : null;
    }

    public static final gZ0 castSlToGZ0(SL0 placeable) {
        Object parentData = placeable.x();
        return parentData instanceof gZ0 ? (gZ0) parentData : null;
    }

    /**
     * The double is first narrowed to float, so precision beyond float is lost before packing.
     */
    public static final long packDouble(double value) {
        return packFloatBits((float) value, 0x100000000L);
    }

    /**
     * Packs the float value of the int, not its raw bits. For example, 1 becomes 1.0f, packed as
     * 0x13F800000, and ints above 2^24 may round.
     */
    public static final long packInt(int bits) {
        return packFloatBits((float) bits, 0x100000000L);
    }

    /**
     * Returns null when there is no cache directory or when all 100 candidate names fail. A name
     * that already exists, or that throws, moves on to the next index.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // With a pid of 1234 and a tid of 1240, the candidates run from .font1234-1240-0 to
        // .font1234-1240-99.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    public static final float getValueOrZero(gZ0 size) {
        // A null size reads as 0.
        return size != null ? size.a : 0.0F;
    }

    public static final boolean isHighBitClear(long value) {
        dj1[] units = cj1.b;
        // Tests that bits 32 to 39 are all zero, so any result of packFloatBits with 0x100000000L
        // yields false.
        return (value & 0xFF00000000L) == 0;
    }

    /**
     * Builds hours, minutes and seconds from milliseconds. For example, 3725000 gives 01:02:05.
     * Hours are taken modulo 24, so 25 hours reads as 1.
     */
    public static final String formatDuration(long milliseconds) {
        int s = (int) (milliseconds / 1000) % 60;
        int m = (int) ((milliseconds / 60000) % 60);

        String time = "";
        int h = (int) ((milliseconds / 3600000) % 24);
        // With zero hours the hour field is empty: 65000 builds :01:05, and 5000 builds :0:05
        // because minutes use 0 as their zero form.
        time += prefixZeroIfSingleDigit("", h) + ":";
        // Zero minutes read 00 when hours are present and 0 when they are not.
        time += prefixZeroIfSingleDigit(h != 0 ? "00" : "0", m) + ":";
        time += prefixZeroIfSingleDigit("00", s);

        // an empty hour part leaves a leading separator, which is removed
        boolean leadingColon = StringsReplacer.f0(time, ":", false);
        if (leadingColon) {
            String str2 = ":";
            int index = TextFunctions.q0(time, str2, 0, false, 2);
            if (index >= 0) {
                int end = index + 1;
                time = TextFunctions.D0(time, index, end, "").toString();
            }
        }
        return time;
    }



    /**
     * Maps the whole content of uri as a read-only buffer. A null descriptor, or any IOException
     * including a missing file, yields null.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri)
    {
        try (
                var pfd = context.getContentResolver().openFileDescriptor(uri, "r", null);) {

            if (pfd == null) return null;

            try (var inputStream = new FileInputStream(pfd.getFileDescriptor());) {

                FileChannel fileChannel = inputStream.getChannel();

                long startOffset = 0;
                long declaredLength = fileChannel.size();

                // The mapping covers offset 0 to the channel's size. It stays usable after
                // try-with-resources closes the stream and descriptor, because a Java mapping does
                // not depend on its channel staying open.
                return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static final long packFloatBits(float value, long lValue) {
        // The mask stops a negative float's int bits from sign-extending. For example, -1.0f gives
        // 0xBF800000 rather than 0xFFFFFFFFBF800000, before lValue is ORed into the upper bits.
        long f = Float.floatToIntBits(value) & 4294967295L;
        dj1[] units = cj1.b;
        return f | lValue;
    }

    public static final void setViewModelStoreOwner(View view, lu1 owner) {
        Ub0.N(view, "<this>");
        // Stores owner as a tag on the view under R.id.view_tree_view_model_store_owner.
        view.setTag(R.id.view_tree_view_model_store_owner, owner);
	}

    public static yx0 shadowModifier(yx0 modifier, float radius, W51 interactionSource, int defaults) {
        // Clipping needs both bit 4 of defaults and a positive radius.
        boolean clip = (defaults & 4) != 0 ? Float.compare(radius, 0) > 0 : false;

        long color = D10.a;
        yx0 p1 =
                (Float.compare(radius, 0) > 0 || clip)
                ? modifier.k(new ShadowGraphicsLayerElement(radius, interactionSource, clip, color, color)) :
                modifier;
        return p1;
    }

    /**
     * Returns ifZero for 0, a leading zero for 1 to 9, and plain digits otherwise. For example, 7
     * gives 07, 12 gives 12, and -5 gives -5. A null time throws on unboxing.
     */
    public static final String prefixZeroIfSingleDigit(String ifZero, Integer time) {
        Ub0.N(ifZero, "ifZero");

        if (time != 0) {
            if (time != 1 && time != 2 && time != 3 && time != 4 && time != 5 && time != 6 && time != 7 && time != 8 && time != 9) {
                ifZero = String.valueOf(time);
            }
            else {
                ifZero = "0" + time;
            }
        }
        return ifZero;
    }
}
