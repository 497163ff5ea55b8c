/*
 * Builds the card as nested layout groups. Each group is opened with a0 and then either
 * l(constructor) or j0, and then receives its measure policy, local map, composite hash and
 * modifier through the same y2.i setters. backgroundColor drives the strip, the 0.4-alpha button
 * border and the RetryLabelContent label, while session and enabled only reach the cached
 * ReconnectCallback. Each q(true) closes the group opened by its matching a0, so opens and closes
 * must stay balanced when children are added.
 */
package app.projection;

import app.device.UsbConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.arttext.nf;
import app.arttext.ue;

/**
 * Composable body for the projection-light card. It lays out a padded container with a colored
 * strip, a title and the label, then a bordered button whose click runs ReconnectCallback. All fields
 * are fixed per instance.
 */
public final class ProjectionLightPanel implements Function2 {
    public final long backgroundColor;
    public final UsbConnection session;
    public final boolean enabled;
    public final String label;

    public ProjectionLightPanel(long backgroundColor, UsbConnection session, boolean enabled, String label) {
        this.backgroundColor = backgroundColor;
        this.session = session;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o1.p_2 composer = (o1.p_2) obj;
        // When the low two bits of the flags equal 2 (for example 6, since 6 & 3 = 2) and
        // composer.D() is true, the code goes straight to composer.R() and none of the layout
        // below is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            float horizontalPadding = 20f;
            // verticalPadding also sets the height of the spacer after the strip, so changing it
            // moves both.
            float verticalPadding = 16f;
            a2.m_2 companion = a2.m_2.a;
            a2.p_2 padded = androidx.compose.foundation.layout.a_2.i(companion, horizontalPadding, verticalPadding);
            a2.f_2 alignment = a2.b_2.C;
            y0.o0_2 measurePolicy = y0.n0_2.a(y0.j_2.a, alignment, composer, 48);
            int hash = composer.P;
            o1.i1_2 localMap = composer.m();
            a2.p_2 composedModifier = a2.a_2.c(padded, composer);

            y2.j_2.D.getClass();
            y2.n_2 constructor = y2.i.b;

            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }

            y2.h_2 setMeasurePolicy = y2.i.e;
            o1.d_2.U(measurePolicy, setMeasurePolicy, composer);
            y2.h_2 setLocalMap = y2.i.d;
            o1.d_2.U(localMap, setLocalMap, composer);
            y2.h_2 setCompositeHash = y2.i.f;
            // The hash setter runs only while composer.O is true or when the stored value differs
            // from hash, so an unchanged hash is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.M(), hash)) {
                q2.a_2.q(hash, composer, hash, setCompositeHash);
            }
            y2.h_2 setModifier = y2.i.c;
            o1.d_2.U(composedModifier, setModifier, composer);

            a2.p_2 spaced = androidx.compose.foundation.layout.c_2.k(companion, 12);

            long color = this.backgroundColor;
            // The strip is the container's first child: spaced by 12 and filled with
            // backgroundColor in the d1.e_2.a shape.
            a2.p_2 modifier = androidx.compose.foundation.a_2.b(spaced, color,
                    d1.e_2.a); // background modifier

            y0.p_2.a(modifier, composer, 0);
            y0.c_2.b(androidx.compose.foundation.layout.c_2.n(companion, verticalPadding),
                    composer);

            a2.p_2 fillModifier = y0.p0_2.a();
            // Opens a second group for the text column, repeating the outer group's setup steps
            // with rowPolicy and the fill modifier.
            y0.w rowPolicy = y0.u_2.a(
                    y0.j_2.c,
                    a2.b_2.F,
                    composer,
                    0
            );
            int hash2 = composer.P;
            o1.i1_2 localMap2 = composer.m();
            a2.p_2 composedModifier2 = a2.a_2.c(
                    fillModifier,
                    composer
            );

            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            o1.d_2.U(rowPolicy, setMeasurePolicy, composer);
            o1.d_2.U(localMap2, setLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), hash2)) {
                q2.a_2.q(hash2, composer, hash2, setCompositeHash);
            }
            o1.d_2.U(composedModifier2, setModifier, composer);

            long textSize = nf.b(16);
            long titleColor = h2.s_2.c;
            l1.h3_2.b("Type-C 投影灯", null,
                    titleColor,
                    textSize, m3.l_2.k
                    , null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 200070, 0, 131026
            );
            long subtitleSize = nf.b(12);
            // The label uses the title color at 0.5 alpha and size 12; the title above uses weight
            // m3.l_2.k at size 16.
            long subtitleColor = h2.s_2.c(0.5f, titleColor);
            l1.h3_2.b(this.label, null,
                    subtitleColor,
                    subtitleSize, null
                    , null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 3456, 0, 131058
            );
            // Closes the text column; the outer group stays open until the last q(true).
            composer.q(true);

            d1.d_2 roundedShape = d1.e_2.a(8f);

            long accentColor = h2.s_2.g;
            // The border is width 1 in backgroundColor at 0.4 alpha, with the same 8f radius as
            // roundedShape so the outline matches the button.
            a2.p_2 buttonModifier = ue.a(companion, 1,
                    h2.s_2.c(0.4f, color),
                    d1.e_2.a(8f));

            composer.X(-720997463);
            UsbConnection connection = this.session;
            boolean connectionChanged = composer.h(connection);
            boolean enabledFlag = this.enabled;
            // The single | makes composer.g run on every pass, even when composer.h already
            // reported a change, so the call sequence is the same each time.
            boolean changed = connectionChanged | composer.g(enabledFlag);
            Object onClick = composer.M();

            // A new ReconnectCallback is stored when either input changed or the slot still holds
            // o1.l_2.a. Otherwise the stored one is reused, so the click always uses the current
            // connection and flag.
            if (changed || onClick == o1.l_2.a) {
                onClick = new ReconnectCallback(0, connection, enabledFlag);
                composer.g0(onClick);
            }

            Function0 onClickAction = (Function0) onClick;
            // Closes the group opened by X(-720997463), only after the callback has been read or
            // stored.
            composer.q(false);

            // The button content is a RetryLabelContent built with backgroundColor under key
            // 167347542.
            l1.o2_2.b(onClickAction, buttonModifier, false, roundedShape,
                    accentColor, 0L, 0.0f, null, null,
                    w1.h_2.b(167347542, new RetryLabelContent(1, color), composer), composer, 24576, 996
            );

            // Closes the outer container group that was opened first.
            composer.q(true);
        }

        return Unit.INSTANCE;
    }
}
