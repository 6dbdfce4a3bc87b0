/*
 * Collects unrelated static helpers: bounds checks for list indices and ranges, array setup and
 * lookup for ArraySet, ASCII-only case conversion, press and position tests on NodeState, a
 * restartable composable group, view-tree tag and elevation helpers, and a coroutine runner that
 * swaps thread context. Most methods are pure functions of their arguments. The only shared
 * mutable state is the component field with its lock, read and written only by getComponent. No
 * method depends on another having been called first.
 */
package androidx.activity;

import ai.ThreadContextUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;

import a1.ComposableLambdas;

import runtime.util.CoroutineUtils;

import b1.ContentBlock;

import bb.DefaultStrategy;
import bb.FastStrategy;
import bb.ShadowDrawable;

import c6.ArrayUtils;

import com.onesignal.R;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import f0.Owner;
import f0.RecomposeScopeUpdater;
import f0.RenderLambda;

import fg.PageDetailListener;

import j1.OffsetUtils;
import j1.SizeUtils;

import jg.AnnotationsOwner;

import java.util.ConcurrentModificationException;
import java.util.List;

import kb.StateToken;

import lb.UnmatchedCaseException;

import p6.AppComponent;
import p6.ComponentFactory;
import p6.DependencyInjector;

import app.sort.Composer;
import app.sort.ComposerImpl;
import app.sort.ScopeHolder;

import sa.ShadowColor;

import u1.IntTag;
import u1.NodeState;

import u2.IntSizeUtils;

import androidx.core.view.ViewCompat;

import v.ArraySet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;


import y9.MessageSource;

import zh.ScopedContinuation;

public final class s_2 {
   // Lazily created shared component, see getComponent(Context).
   public static volatile AppComponent component;
   public static final StateToken a = new StateToken("STATE_REG", 3);
   public static final StateToken b = new StateToken("STATE_COMPLETED", 3);
   public static final StateToken c = new StateToken("STATE_CANCELLED", 3);
   public static final StateToken d = new StateToken("NO_OWNER", 3);
   public static final IntTag e = new IntTag(1008);
   // Lock guarding the creation of component.
   public static final s_2 lock = new s_2();

   /**
    * Each call returns a new, independent flow whose initial value is false.
    */
   public static MutableStateFlow a() {
      return StateFlowKt.MutableStateFlow(false);
   }

   // Restartable group that renders the content block with the given value.
   public static final void b(
      Owner owner, Object content, int key, Object value, Composer parentComposer, int changed
   ) {
      // Each 3-bit slot of changed covers one argument (mask 14 for owner, 112 content, 896 key,
      // 7168 value). A slot the caller left at zero is filled from the composer: the upper flag
      // (4, 32, 256, 2048) when the argument changed, the lower (2, 16, 128, 1024) when it did
      // not.
      ComposerImpl composer = parentComposer.startRestartGroup(1439843069);
      int dirty;
      if ((changed & 14) == 0) {
         dirty = (composer.changed(owner) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= composer.changed(content) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= composer.changedInt(key) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= composer.changed(value) ? 2048 : 1024;
      }

      // Skips only when every argument is known unchanged. With changed = 0 and no argument
      // differing, dirty = 2|16|128|1024 = 1170, and 1170 & 5851 = 1170, so the body is skipped
      // while the composer is skipping. If owner differed, dirty = 1172, 1172 & 5851 = 1168, and
      // the content block runs.
      if ((dirty & 5851) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ((ContentBlock)content)
            .invoke(value, ComposableLambdas.composableLambda(composer, 980966366, new RenderLambda(key, owner, value)), composer, 568);
      }

      ScopeHolder scope = composer.endRestartGroup();
      // The scope is null when the group does not need to restart. Otherwise it keeps an updater
      // built from the same five arguments.
      if (scope != null) {
         scope.updateBlock = new RecomposeScopeUpdater(owner, content, key, value, changed);
      }
   }

   /**
    * Valid indices are 0 through size - 1. With 3 elements, index 3 or -1 throws.
    */
   public static final void checkIndex(int index, List list) {
      int size = list.size();
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
      }
   }

   /**
    * Checks run in this order, so from 2, to 1 reports out of order even if one index is also out
    * of range. Equal indices (an empty range) pass, and toIndex may equal the size.
    */
   public static final void checkRange(int fromIndex, int toIndex, List list) {
      int size = list.size();
      if (fromIndex > toIndex) {
         throw new IllegalArgumentException(
            "Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ")."
         );
      } else if (fromIndex < 0) {
         throw new IndexOutOfBoundsException(q_2.b("fromIndex (", fromIndex, ") is less than 0."));
      } else if (toIndex > size) {
         throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
      }
   }

   /**
    * Replaces both backing arrays with new empty ones of the given capacity and leaves set.size
    * untouched, so earlier contents are dropped.
    */
   public static final void allocArrays(ArraySet set, int capacity) {
      Intrinsics.checkNotNullParameter(set, "<this>");
      set.hashes = new int[capacity];
      set.array = new Object[capacity];
   }

   public static final String capitalizeAsciiOnly(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      String result = text;
      int length = text.length();
      boolean isEmpty = length == 0;
      if (isEmpty) {
         return text;
      } else {
         char first = text.charAt(0);
         // 97 to 122 is 'a' to 'z', so only an ASCII lowercase first letter is changed: "abc"
         // gives "Abc", while "Abc" or "élan" come back unchanged.
         boolean isLower = first >= 97 && first < 123;
         if (isLower) {
            char upper = Character.toUpperCase(first);
            String rest = text.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            result = upper + rest;
         }

         return result;
      }
   }

   /**
    * True only on the event where the pointer was pressed before and is not now, whether or not
    * the change was consumed.
    */
   public static final boolean changedToUpIgnoreConsumed(NodeState state) {
      return !state.pressed && state.previousPressed;
   }

   /**
    * Like changedToDownIgnoreConsumed, but a press that was already consumed does not count.
    */
   public static final boolean changedToDown(NodeState state) {
      return !state.isConsumed() && state.pressed && !state.previousPressed;
   }

   /**
    * True when the pointer is pressed now but was not before, consumed or not.
    */
   public static final boolean changedToDownIgnoreConsumed(NodeState state) {
      return state.pressed && !state.previousPressed;
   }

   /**
    * Zero or any negative level throws. One and above pass.
    */
   public static final void checkParallelism(int parallelism) {
      boolean isPositive = parallelism >= 1;
      if (!isPositive) {
         String message = r.b("Expected positive parallelism level, but got ", parallelism);
         throw new IllegalArgumentException(message);
      }
   }

   /**
    * Each ratio is target over original. Scale 1 takes the larger, so both sides reach the target.
    * Scale 2 takes the smaller, so both fit inside it. For 100x200 into 50x50 the ratios are 0.5
    * and 0.25, giving 0.5 for scale 1 and 0.25 for scale 2.
    */
   public static final double computeSizeMultiplier(int originalWidth, int originalHeight, int targetWidth, int targetHeight, int scale) {
      double widthRatio = (double)targetWidth / (double)originalWidth;
      double heightRatio = (double)targetHeight / (double)originalHeight;
      // Scale 0 ends in a NullPointerException, and any value other than 1 or 2 reaches
      // UnmatchedCaseException.
      if (scale == 0) {
         throw null;
      }

      double result;
      switch (scale) {
         case 1:
            result = Math.max(widthRatio, heightRatio);
            break;
         case 2:
            result = Math.min(widthRatio, heightRatio);
            break;
         default:
            throw new UnmatchedCaseException(1);
      }

      return result;
   }

   /**
    * Only type 1 selects FastStrategy. 0 and every other value get DefaultStrategy.
    */
   public static bb.CornerStrategy createCornerStrategy(int type) {
      switch (type) {
         case 0:
            return new DefaultStrategy();
         case 1:
            return new FastStrategy();
         default:
            return new DefaultStrategy();
      }
   }

   // Prefers a component provided by the application, otherwise builds a default one.
   public static final AppComponent getComponent(Context context) {
      // Double-checked locking: the first read skips the lock once component is set, and the
      // second read under lock stops two threads from both building one. Once stored, it is never
      // replaced here.
      AppComponent component = s_2.component;
      if (component == null) {
         synchronized (lock) {
            component = s_2.component;
            if (component == null) {
               Context applicationContext = context.getApplicationContext();
               DependencyInjector provider;
               // An application that implements DependencyInjector supplies the component.
               // Otherwise the factory gets the context as passed in, not its application context.
               if (applicationContext instanceof DependencyInjector) {
                  provider = (DependencyInjector)applicationContext;
               } else {
                  provider = null;
               }

               if (provider != null) {
                  component = provider.createComponent();
               } else {
                  component = ComponentFactory.create(context);
               }

               s_2.component = component;
            }
         }
      }

      return component;
   }

   /**
    * Relies on hashes being sorted over the first size entries. A negative search result (hash
    * absent) is returned unchanged.
    */
   public static final int indexOf(ArraySet set, Object key, int hash) {
      Intrinsics.checkNotNullParameter(set, "<this>");
      int size = set.size;
      if (size == 0) {
         return -1;
      } else {
         int index;
         try {
            int[] hashes = set.hashes;
            index = ArrayUtils.binarySearch(set.size, hash, hashes);
         } catch (IndexOutOfBoundsException exception) {
            throw new ConcurrentModificationException();
         }

         if (index < 0) {
            return index;
         } else if (Intrinsics.areEqual(key, set.array[index])) {
            return index;
         } else {
            int endIndex;
            for(endIndex = index + 1; endIndex < size && set.hashes[endIndex] == hash; ++endIndex) {
               if (Intrinsics.areEqual(key, set.array[endIndex])) {
                  return endIndex;
               }
            }

            for(int i = index - 1; i >= 0 && set.hashes[i] == hash; --i) {
               if (Intrinsics.areEqual(key, set.array[i])) {
                  return i;
               }
            }

            // When no key in the run matches, returns the complement of the slot just past the
            // run. For hashes [5,7,7,9], hash 7 and an absent key, endIndex stops at 3 and the
            // result is ~3 = -4.
            return ~endIndex;
         }
      }
   }

   /**
    * The size's width is in its upper 32 bits. Edges count as inside: for a 100x50 size, x = 100
    * is in, while x = 100.5 or x = -0.1 is out.
    */
   public static final boolean isOutOfBounds(NodeState state, long size) {
      long offset = state.position;
      float x = OffsetUtils.getX(offset);
      float y = OffsetUtils.getY(offset);
      int height = IntSizeUtils.getHeight(size);
      return x < 0.0F || x > (float)((int)(size >> 32)) || y < 0.0F || y > (float)height;
   }

   public static final boolean isOutOfBounds(NodeState state, long size, long padding) {
      // Only type 1 widens the box by the padding. Other types fall back to the plain size check.
      boolean isTouchType = state.type == 1;
      if (!isTouchType) {
         return isOutOfBounds(state, size);
      } else {
         long offset = state.position;
         float x = OffsetUtils.getX(offset);
         float y = OffsetUtils.getY(offset);
         // The padding extends every side. With width 100 and padding width 10, x is accepted from
         // -10 to 110.
         float minX = -SizeUtils.getWidth(padding);
         float maxX = SizeUtils.getWidth(padding) + (float)((int)(size >> 32));
         float minY = -SizeUtils.getHeight(padding);
         float height = (float)IntSizeUtils.getHeight(size);
         float maxY = SizeUtils.getHeight(padding) + height;
         return x < minX || x > maxX || y < minY || y > maxY;
      }
   }

   public static final boolean isUpperCaseCharAt(String text, int index) {
      char ch = text.charAt(index);
      // '[' follows 'Z', so this accepts exactly 'A' to 'Z'. An index outside the string throws
      // from charAt.
      return ch >= 'A' && ch < '[';
   }

   /**
    * Returns current minus previous position, e.g. (10,5) minus (4,5) gives (6,0). A consumed
    * change reads as zero unless ignoreConsumed is true.
    */
   public static final long positionChangeInternal(NodeState state, boolean ignoreConsumed) {
      long previousPosition = state.previousPosition;
      long change = OffsetUtils.minus(state.position, previousPosition);
      if (!ignoreConsumed && state.isConsumed()) {
         change = OffsetUtils.ZERO;
      }

      return change;
   }

   public static final PageDetailListener s(MessageSource source, AnnotationsOwner annotationsOwner) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
      return new PageDetailListener(source, annotationsOwner, false);
   }

   public static final Modifier t(Modifier modifier) {
      return androidx.compose.ui.graphics.a_2.b(modifier, 0.55F, 0.5F, 0.0F, null, false, 131068);
   }

   public static final void setViewTreeViewModelStoreOwner(View view, ViewModelStoreOwner viewModelStore) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      // setTag with an id replaces any owner stored earlier under this key.
      view.setTag(R.id.view_tree_view_model_store_owner, viewModelStore);
   }

   public static void setParentAbsoluteElevation(View view) {
        Drawable background = view.getBackground();
        // Views whose background is not a ShadowDrawable are left alone.
        if (background instanceof ShadowDrawable) {
            setParentAbsoluteElevation(view, (ShadowDrawable) background);
        }
    }

   public static void setParentAbsoluteElevation(View view, ShadowDrawable shadowDrawable) {
      ShadowColor overlay = shadowDrawable.drawableState.elevationOverlay;
      // Does nothing unless the drawable has an elevation overlay that is enabled.
      if (overlay != null && overlay.enabled) {
         ViewParent parent = view.getParent();

         float absoluteElevation;
         // Sums the elevation of every View ancestor, not the view itself, and stops at the first
         // parent that is not a View. Ancestors at 2 and 4 give 6.
         for(absoluteElevation = 0.0F; parent instanceof View; parent = parent.getParent()) {
            View parentView = (View)parent;
            absoluteElevation += ViewCompat.getElevation(parentView);
         }

         ShadowDrawable.ShadowState state = shadowDrawable.drawableState;
         // updateZ runs only when the summed value differs from the stored one.
         if (state.parentElevation != absoluteElevation) {
            state.parentElevation = absoluteElevation;
            shadowDrawable.updateZ();
         }
      }
   }

   public static final String toLowerCaseAsciiOnly(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      // Presized to the input length, since the output has the same number of chars.
      StringBuilder builder = new StringBuilder(text.length());
      int i = 0;

      for(int length = text.length(); i < length; ++i) {
         char ch = text.charAt(i);
         // Only 'A' to 'Z' are lowered, so "ÀB" becomes "Àb".
         if ('A' <= ch && ch < '[') {
            ch = Character.toLowerCase(ch);
         }

         builder.append(ch);
      }

      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "builder.toString()");
      return result;
   }

   /**
    * Positivity is checked before ordering: (0, 5) fails the first test, (3, 2) the second, and
    * (2, 2) passes.
    */
   public static final void validateMinLinesAndMaxLines(int minLines, int maxLines) {
      boolean valid = minLines > 0 && maxLines > 0;
      String message;
      if (!valid) {
         message = "both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero";
         throw new IllegalArgumentException(message);
      } else {
         valid = minLines <= maxLines;
         if (!valid) {
            message = r.c("minLines ", minLines, " must be less than or equal to maxLines ", maxLines);
            throw new IllegalArgumentException(message);
         }
      }
   }

   public static final Object withContextUndispatched(CoroutineContext newContext, Object value, Object countOrElement, Function2 block, Continuation completion) {
      // Switches the current thread's context before the block runs and keeps the previous value
      // for restoring.
      Object previous = ThreadContextUtils.updateContext(newContext, countOrElement);

      Object result;
      try {
         // The block runs directly on this thread with value as its first argument, resuming later
         // through a continuation wrapped with newContext.
         ScopedContinuation uCont = new ScopedContinuation<>(completion, newContext);
         TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
         result = block.invoke(value, uCont);
      } finally {
         // The finally restores the earlier context when the block returns, throws or suspends, so
         // the caller's thread never keeps newContext.
         ThreadContextUtils.restoreContext(newContext, previous);
      }

      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         Intrinsics.checkNotNullParameter(completion, "frame");
      }

      return result;
   }
}
