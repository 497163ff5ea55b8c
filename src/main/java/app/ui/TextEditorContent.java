/*
 * Renders a text-editing panel for a frame: a title, a tappable preview of the bitmap where the
 * text position is picked, a text field, a font-size slider, an optional progress readout and
 * cancel and confirm buttons. Mode 0 emits the inner column; any other mode emits a bordered
 * surface whose content is a fresh TextEditorContent in mode 0 built from the same fields.
 * Position, text and font size live in the shared o1.x0_2 states, which the pointer handler, the
 * preview drawer, the text field, the slider and the confirm action receive as objects. The
 * composing flag disables the field and slider, shows the progress block and keeps confirm
 * disabled.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.projection.ProjectionAction;
import app.projection.StateSetterAction;
import app.theme.ThemeColors;
import app.arttext.nf;
import app.arttext.ue;
import app.arttext.we;

public final class TextEditorContent implements kb.e_2 {
   /**
    * Picks the layout in h: 0 renders the column, every other value renders the surrounding panel.
    */
   public final int mode;
   public final String title;
   public final boolean composing;
   public final o1.x0_2 positionXState;
   public final o1.x0_2 positionYState;
   public final o1.x0_2 positionChosenState;
   public final Bitmap bitmap;
   public final o1.x0_2 textState;
   public final o1.x0_2 fontSizeState;
   /**
    * Fraction of the composition done; 0.5 shows as 50 in the progress text.
    */
   public final float progress;
   public final kb.a_2 onCancel;
   /**
    * Not called directly; it is wrapped in a ProjectionAction together with the text, position and
    * font-size states.
    */
   public final kb.g_2 onConfirm;

   public TextEditorContent(String title, boolean composing, o1.x0_2 positionXState, o1.x0_2 positionYState, o1.x0_2 positionChosenState, Bitmap bitmap, o1.x0_2 textState, o1.x0_2 fontSizeState, float progress, kb.a_2 onCancel, kb.g_2 onConfirm, int mode) {
      this.mode = mode;
      this.title = title;
      this.composing = composing;
      this.positionXState = positionXState;
      this.positionYState = positionYState;
      this.positionChosenState = positionChosenState;
      this.bitmap = bitmap;
      this.textState = textState;
      this.fontSizeState = fontSizeState;
      this.progress = progress;
      this.onCancel = onCancel;
      this.onConfirm = onConfirm;
   }

   @Override
   public final Object h(Object o, Object o2) {
      int mode = this.mode;
      xa.m_2 unit = xa.m_2.a;
      a2.m_2 baseModifier = a2.m_2.a;
      switch (mode) {
         case 0: {
            o1.p_2 composer = (o1.p_2) o;
            // When the low two bits of the second argument equal 2 and the composer reports D()
            // true, the whole body is skipped through R(); otherwise everything below is emitted.
            if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
               composer.R();
            } else {
               a2.p_2 columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), 20);
               y0.d_2 verticalArrangement = y0.j_2.c;
               a2.e_2 horizontalAlignment = a2.b_2.F;
               y0.w columnPolicy = y0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
               // Every layout node here follows the same order: capture the compound hash and
               // current locals, materialize the modifier, start the node with a0, create it
               // through nodeFactory when the composer is inserting (O true) or reuse the existing
               // one with j0, then set policy, locals, hash and modifier. A matching q(true)
               // closes the node after its children.
               int columnHash = composer.P;
               o1.i1_2 columnLocals = composer.m();
               a2.p_2 columnMaterialized = a2.a_2.c(columnModifier, composer);
               y2.n_2 nodeFactory = y2.i.b;
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }

               y2.h_2 setPolicy = y2.i.e;
               o1.d_2.U(columnPolicy, setPolicy, composer);
               y2.h_2 setLocals = y2.i.d;
               o1.d_2.U(columnLocals, setLocals, composer);
               y2.h_2 setHash = y2.i.f;
               // The hash is written only when inserting or when the stored value differs from
               // columnHash, so an unchanged node is left untouched.
               if (composer.O || !Intrinsics.areEqual(composer.M(), columnHash)) {
                  q2.a_2.q(columnHash, composer, columnHash, setHash);
               }

               y2.h_2 setModifier = y2.i.c;
               o1.d_2.U(columnMaterialized, setModifier, composer);
               // A fixed prefix followed by the caller's title.
               String titleText = "\u6587\u5b57\u7f16\u8f91 - " + this.title;
               long titleSize = nf.b(16);
               m3.l_2 titleWeight = m3.l_2.u;
               long white = h2.s_2.c;
               l1.h3_2.b(titleText, null, white, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 200064, 3072, 122834);
               float smallGap = 4;
               y0.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, smallGap), composer);
               // A small bar, 72 wide and 3 high, filled with a gradient of the three theme colors
               // and rounded by 2, sits under the title.
               a2.p_2 barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(baseModifier, 72), 3);
               h2.s_2[] gradientColors = new h2.s_2[3];
               long gradientStart = ThemeColors.gradientStart;
               gradientColors[0] = new h2.s_2(gradientStart);
               long accent = ThemeColors.accent;
               gradientColors[1] = new h2.s_2(accent);
               long gradientEnd = ThemeColors.gradientEnd;
               gradientColors[2] = new h2.s_2(gradientEnd);
               y0.p_2.a(androidx.compose.foundation.a_2.a(barModifier, x8.u_2.x(ya.m_2.e(gradientColors)), d1.e_2.a(2), 4), composer, 0);
               float gap = 12;
               y0.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, gap), composer);
               long hintSize = nf.b(12);
               // The hint uses white at alpha 0.6, so it is dimmer than the title.
               l1.h3_2.b("\u70b9\u51fb\u753b\u9762\u9009\u62e9\u6587\u5b57\u4f4d\u7f6e\uff1a", null, h2.s_2.c(0.6F, white), hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
               y0.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, 6), composer);
               // The preview fills the width, and its height follows from the ratio 3.3636363
               // passed to a_2.d.
               a2.p_2 previewModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), 3.3636363F);
               float borderWidth = 1;
               long borderColor = h2.s_2.c(0.2F, white);
               float cornerRadius = 8;
               // The border and the background share cornerRadius 8, so their outlines match.
               a2.p_2 previewBackground = androidx.compose.foundation.a_2.b(ue.a(previewModifier, borderWidth, borderColor, d1.e_2.a(cornerRadius)), h2.s_2.b, d1.e_2.a(cornerRadius));

               // Tapping the preview picks the text position.
               composer.X(-2494388);
               boolean isComposing = this.composing;
               // The handler is rebuilt only when the composing flag differs from the last
               // composition or the slot still holds the empty marker o1.l_2.a. The position
               // states are passed as the same objects each time, so they need no key of their
               // own.
               boolean composingChanged = composer.g(isComposing);
               Object pointerHandler = composer.M();
               Object empty = o1.l_2.a;
               o1.x0_2 positionX = this.positionXState;
               o1.x0_2 positionY = this.positionYState;
               o1.x0_2 positionChosen = this.positionChosenState;
               if (composingChanged || pointerHandler == empty) {
                  pointerHandler = new TextPositionPointerHandler(isComposing, positionX, positionY, positionChosen, null);
                  composer.g0(pointerHandler);
               }

               kb.e_2 pointerBlock = (kb.e_2) pointerHandler;
               // Closes the group opened by X; each X in this method pairs with one q(false).
               composer.q(false);
               // Pointer input is attached with unit as its key and pointerBlock as the handler.
               a2.p_2 previewInput = s2.y_2.a(previewBackground, unit, pointerBlock);
               w2.f0_2 boxPolicy = y0.p_2.e(a2.b_2.a, false);
               int boxHash = composer.P;
               o1.i1_2 boxLocals = composer.m();
               a2.p_2 boxMaterialized = a2.a_2.c(previewInput, composer);
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }

               o1.d_2.U(boxPolicy, setPolicy, composer);
               o1.d_2.U(boxLocals, setLocals, composer);
               if (composer.O || !Intrinsics.areEqual(composer.M(), boxHash)) {
                  q2.a_2.q(boxHash, composer, boxHash, setHash);
               }

               o1.d_2.U(boxMaterialized, setModifier, composer);
               FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
               composer.X(-1454129734);
               Bitmap bitmap = this.bitmap;
               // The drawer is keyed only on the bitmap; text and font size are handed to it as
               // state objects rather than as values.
               boolean bitmapChanged = composer.h(bitmap);
               Object drawer = composer.M();
               o1.x0_2 text = this.textState;
               o1.x0_2 fontSize = this.fontSizeState;
               if (bitmapChanged || drawer == empty) {
                  drawer = new TextPreviewDrawer(bitmap, positionChosen, positionX, positionY, text, fontSize);
                  composer.g0(drawer);
               }

               kb.c_2 drawBlock = (kb.c_2) drawer;
               composer.q(false);
               // Draws with drawBlock over the full box; the following q(true) closes the preview
               // box node.
               we.a(fillMaxSize, drawBlock, composer, 6);
               composer.q(true);

               y0.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, gap), composer);
               // Reading the text state during composition ties this content to later changes of
               // the text.
               String value = (String) text.getValue();
               a2.p_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
               l1.s2_2 fieldColors = l1.p0_2.c(white, white, 0L, accent, 0L, accent, h2.s_2.c(0.3F, white), 0L, 0L, 0L, 0L, composer, 2147477244);
               // False while composing; it gates both the text field and the slider.
               boolean editable = !isComposing;
               composer.X(-2400942);
               Object textSetter = composer.M();
               // The text setter has no key, so it is built on the first composition and then
               // reused with the text state it captured at that time.
               if (textSetter == empty) {
                  textSetter = new StateSetterAction(17, text);
                  composer.g0(textSetter);
               }

               kb.c_2 onTextChange = (kb.c_2) textSetter;
               composer.q(false);
               // The field shows value and sends each edit to onTextChange, the StateSetterAction
               // with selector 17 over the text state.
               l1.w0.a(value, onTextChange, fieldModifier, editable, false, null, Tokens.primaryStyle, null, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldColors, composer, 1573296, 12582912, 4063152);

               // Font size row: label and slider.
               y0.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, gap), composer);
               a2.f_2 centerVertically = a2.b_2.C;
               a2.p_2 rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
               // The row centers its two children vertically: the size label and the slider.
               y0.o0_2 rowPolicy = y0.n0_2.a(y0.j_2.a, centerVertically, composer, 48);
               int rowHash = composer.P;
               o1.i1_2 rowLocals = composer.m();
               a2.p_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }

               o1.d_2.U(rowPolicy, setPolicy, composer);
               o1.d_2.U(rowLocals, setLocals, composer);
               if (composer.O || !Intrinsics.areEqual(composer.M(), rowHash)) {
                  q2.a_2.q(rowHash, composer, rowHash, setHash);
               }

               o1.d_2.U(rowMaterialized, setModifier, composer);
               // The float size is truncated to an int before formatting, so 24.9 shows as 24.
               String sizeLabel = s.l_2.d((int) ((Number) fontSize.getValue()).floatValue(), "\u5b57\u53f7: ");
               long sizeLabelSize = nf.b(13);
               long sizeLabelColor = h2.s_2.c(0.8F, white);
               l1.h3_2.b(sizeLabel, androidx.compose.foundation.layout.c_2.n(baseModifier, 60), sizeLabelColor, sizeLabelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
               float currentSize = ((Number) fontSize.getValue()).floatValue();
               // The slider is limited to the range 12 through 72.
               qb.a_2 sizeRange = new qb.a_2(12.0F, 72.0F);
               a2.p_2 sliderModifier = y0.p0_2.a();
               long transparent = h2.s_2.h;
               // Defaults come from the value the composer holds for l1.x_2.a and only fill slots
               // whose chosen color equals 16L.
               l1.s1_2 defaultSliderColors = l1.y1_2.d((l1.v_2) composer.k(l1.x_2.a));
               // 16L marks an unspecified color; such slots fall back to the defaults.
               long thumbColor;
               if (accent != 16L) {
                  thumbColor = accent;
               } else {
                  thumbColor = defaultSliderColors.a;
               }

               // accent fills the thumb and the active track, and transparent fills the other
               // eight slots; a single transparentSpecified check chooses between transparent and
               // the defaults for all eight.
               long activeTrackColor = accent != 16L ? accent : defaultSliderColors.b;
               boolean transparentSpecified = transparent != 16L;
               long activeTickColor;
               if (transparentSpecified) {
                  activeTickColor = transparent;
               } else {
                  activeTickColor = defaultSliderColors.c;
               }

               long inactiveTrackColor = transparentSpecified ? transparent : defaultSliderColors.d;
               long inactiveTickColor = transparentSpecified ? transparent : defaultSliderColors.e;
               long disabledThumbColor = transparentSpecified ? transparent : defaultSliderColors.f;
               long disabledActiveTrackColor = transparentSpecified ? transparent : defaultSliderColors.g;
               long disabledActiveTickColor = transparentSpecified ? transparent : defaultSliderColors.h;
               long disabledInactiveTrackColor = transparentSpecified ? transparent : defaultSliderColors.i;
               // Same choice as the lines above, with the condition written inverted.
               long disabledInactiveTickColor = !transparentSpecified ? defaultSliderColors.j : transparent;
               l1.s1_2 sliderColors = new l1.s1_2(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor);
               composer.X(-1454015920);
               Object sizeSetter = composer.M();
               // Like the text setter, the size setter (selector 18) has no key and is reused
               // after the first composition.
               if (sizeSetter == empty) {
                  sizeSetter = new StateSetterAction(18, fontSize);
                  composer.g0(sizeSetter);
               }

               kb.c_2 onSizeChange = (kb.c_2) sizeSetter;
               composer.q(false);
               // The slider shows currentSize, reports changes through onSizeChange and is enabled
               // only when editable.
               l1.i2_2.b(currentSize, onSizeChange, sliderModifier, editable, sizeRange, sliderColors, null, composer, 48);
               composer.q(true);

               // Progress indicator while the video is being composed.
               composer.X(-2346410);
               // The surrounding X and q(false) group is opened whether or not this block runs, so
               // the slots after it stay in the same place.
               if (isComposing) {
                  y0.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, gap), composer);
                  y0.w progressPolicy = y0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                  int progressHash = composer.P;
                  o1.i1_2 progressLocals = composer.m();
                  a2.p_2 progressMaterialized = a2.a_2.c(baseModifier, composer);
                  composer.a0();
                  if (composer.O) {
                     composer.l(nodeFactory);
                  } else {
                     composer.j0();
                  }

                  o1.d_2.U(progressPolicy, setPolicy, composer);
                  o1.d_2.U(progressLocals, setLocals, composer);
                  if (composer.O || !Intrinsics.areEqual(composer.M(), progressHash)) {
                     q2.a_2.q(progressHash, composer, progressHash, setHash);
                  }

                  o1.d_2.U(progressMaterialized, setModifier, composer);
                  float currentProgress = this.progress;
                  // The percent is 100 times progress truncated to an int, e.g. 0.437 gives 43.7
                  // and then 43, placed between the fixed prefix and "%".
                  String progressText = s.l_2.e("\u6b63\u5728\u5408\u6210\u89c6\u9891... ", (int) (100 * currentProgress), "%");
                  long progressTextSize = nf.b(13);
                  l1.h3_2.b(progressText, null, h2.s_2.c(0.7F, white), progressTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                  y0.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, smallGap), composer);
                  composer.X(-1453985550);
                  // The provider lambda captures the current float, so it is rebuilt whenever c
                  // reports a new progress value; a kept lambda would keep returning the old
                  // value.
                  boolean progressChanged = composer.c(currentProgress);
                  Object progressProvider = composer.M();
                  if (progressChanged || progressProvider == empty) {
                     progressProvider = (kb.a_2) () -> Float.valueOf(currentProgress);
                     composer.g0(progressProvider);
                  }

                  kb.a_2 progressValue = (kb.a_2) progressProvider;
                  composer.q(false);
                  // The indicator reads the progress through progressValue and is drawn in accent
                  // over white at alpha 0.1, across the full width with 4 passed to c_2.e.
                  l1.i1_2.b(progressValue, androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), smallGap), accent, h2.s_2.c(0.1F, white), 0, 0.0F, null, composer, 3504);
                  composer.q(true);
               }

               // Closes the group opened before the isComposing check.
               composer.q(false);

               // Button row: cancel and confirm.
               float largeGap = 16;
               y0.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, largeGap), composer);
               a2.p_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
               // The row spaces its buttons with a y0.g_2 built from cornerRadius, so the gap is
               // 8.
               y0.o0_2 buttonRowPolicy = y0.n0_2.a(new y0.g_2(cornerRadius), a2.b_2.B, composer, 6);
               int buttonRowHash = composer.P;
               o1.i1_2 buttonRowLocals = composer.m();
               a2.p_2 buttonRowMaterialized = a2.a_2.c(buttonRowModifier, composer);
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }

               o1.d_2.U(buttonRowPolicy, setPolicy, composer);
               o1.d_2.U(buttonRowLocals, setLocals, composer);
               if (composer.O || !Intrinsics.areEqual(composer.M(), buttonRowHash)) {
                  q2.a_2.q(buttonRowHash, composer, buttonRowHash, setHash);
               }

               o1.d_2.U(buttonRowMaterialized, setModifier, composer);
               a2.p_2 cancelWeight = y0.p0_2.a();
               float buttonHeight = 48;
               // Both buttons use the y0.p0_2.a() modifier, height 48 and corner radius 16 taken
               // from largeGap.
               a2.p_2 cancelModifier = androidx.compose.foundation.layout.c_2.e(cancelWeight, buttonHeight);
               d1.d_2 cancelShape = d1.e_2.a(largeGap);
               l1.k_2 cancelColors = l1.l_2.a(h2.s_2.c(0.08F, white), 0L, 0L, 0L, composer, 14);
               // The cancel label depends on isComposing through BusyButtonLabel with selector 1.
               w1.c_2 cancelContent = w1.h_2.b(1933842077, new BusyButtonLabel(isComposing, 1), composer);
               l1.m1_2.b(this.onCancel, cancelModifier, false, cancelShape, cancelColors, null, null, null, cancelContent, composer, 805306368, 484);
               // Only the confirm button gets a border, in accent at alpha 0.3 with width 1.
               a2.p_2 confirmModifier = ue.a(androidx.compose.foundation.layout.c_2.e(y0.p0_2.a(), buttonHeight), borderWidth, h2.s_2.c(0.3F, accent), d1.e_2.a(largeGap));
               d1.d_2 confirmShape = d1.e_2.a(largeGap);
               // Confirm needs some text, a chosen position and no composing in progress.
               boolean confirmEnabled = !StringsKt.isBlank((String) text.getValue()) && (Boolean) positionChosen.getValue() && !isComposing;
               l1.k_2 confirmColors = l1.l_2.a(h2.s_2.c(0.12F, white), 0L, h2.s_2.c(0.04F, white), 0L, composer, 10);
               composer.X(-1453944394);
               kb.g_2 confirm = this.onConfirm;
               // The confirm handler is rebuilt when onConfirm differs; it holds the state objects
               // rather than snapshots of their values.
               boolean confirmChanged = composer.f(confirm);
               Object confirmHandler = composer.M();
               if (confirmChanged || confirmHandler == empty) {
                  confirmHandler = new ProjectionAction(confirm, text, positionChosen, positionX, positionY, fontSize, 5);
                  composer.g0(confirmHandler);
               }

               kb.a_2 confirmAction = (kb.a_2) confirmHandler;
               composer.q(false);
               l1.m1_2.b(confirmAction, confirmModifier, confirmEnabled, confirmShape, confirmColors, null, null, null, Tokens.secondaryStyle, composer, 805306368, 480);
               // The two q(true) calls close the button row and then the outer column, the reverse
               // of their opening order.
               composer.q(true);
               composer.q(true);
            }

            return unit;
         }
         default: {
            o1.p_2 composer = (o1.p_2) o;
            // Same skip test as in mode 0, with the operands of & written in the other order.
            if ((3 & ((Number) o2).intValue()) == 2 && composer.D()) {
               composer.R();
            } else {
               float panelCorner = 24;
               d1.d_2 panelShape = d1.e_2.a(panelCorner);
               // The panel color is the given ARGB value with its alpha set to 0.95.
               long panelColor = h2.s_2.c(0.95F, h2.j0.d(4279900698L));
               // The panel border is white at alpha 0.1 with width 1, using the same corner 24 as
               // the panel shape.
               a2.p_2 panelModifier = ue.a(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), 16, panelCorner), 1, h2.s_2.c(0.1F, h2.s_2.c), d1.e_2.a(panelCorner));
               kb.g_2 confirm = this.onConfirm;
               // The content lambda wraps a new TextEditorContent in mode 0 that carries every
               // field over, so this mode only adds the surface around the column.
               l1.o2_2.a(panelModifier, panelShape, panelColor, 0.0F, null, w1.h_2.b(-1311194306, new TextEditorContent(this.title, this.composing, this.positionXState, this.positionYState, this.positionChosenState, this.bitmap, this.textState, this.fontSizeState, this.progress, this.onCancel, confirm, 0), composer), composer, 12583296, 120);
            }

            return unit;
         }
      }
   }
}
