/*
 * Gives empty bodies for the TrackingCallbacks methods it overrides, so a subclass overrides only
 * the callbacks it cares about. Most bodies are overridable no-ops. Those marked final stay empty
 * for every subclass and cannot be replaced. Being abstract, it is only used through a subclass.
 */
package ndrive;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class EmptyCallbacks implements TrackingCallbacks {
    @Override
    public void A(long value) {
    }

    @Override
    public void A0() {
    }

    @Override
    public void B() {
    }

    @Override
    public void B0() {
    }

    /**
     * Final and empty: no subclass can react to this callback.
     */
    @Override
    public final void C() {
    }

    @Override
    public void C0() {
    }

    @Override
    public void D() {
    }

    @Override
    public void D0() {
    }

    @Override
    public void E(boolean flag) {
    }

    @Override
    public void E0() {
    }

    @Override
    public void F() {
    }

    @Override
    public void F0() {
    }

    @Override
    public void G() {
    }

    @Override
    public void G0(String text) {
    }

    /**
     * Final no-op; the TrackedEvent passed in is ignored by every subclass.
     */
    @Override
    public final void H(TrackedEvent event) {
    }

    @Override
    public void H0(List items) {
    }

    /**
     * Final no-op that subclasses cannot override.
     */
    @Override
    public final void I() {
    }

    /**
     * Errors passed here are dropped unless a subclass overrides this method.
     */
    @Override
    public void reportError(Throwable error, boolean flag) {
    }

    @Override
    public void J() {
    }

    @Override
    public void J0(String first, String second) {
    }

    @Override
    public void K(String text) {
    }

    @Override
    public void K0(String text) {
    }

    @Override
    public void L(boolean flag) {
    }

    @Override
    public void L0(String text) {
    }

    @Override
    public void M() {
    }

    @Override
    public void M0() {
    }

    @Override
    public void N(String text) {
    }

    /**
     * Final and empty, so this call has no effect for any subclass.
     */
    @Override
    public final void N0() {
    }

    @Override
    public void O(String text) {
    }

    @Override
    public void O0(boolean flag) {
    }

    @Override
    public void P(ResourceKey serviceRegistration) {
    }

    @Override
    public void P0(int value) {
    }

    @Override
    public void Q(int value) {
    }

    @Override
    public void Q0(List items) {
    }

    @Override
    public void R() {
    }

    @Override
    public void R0() {
    }

    @Override
    public void S() {
    }

    @Override
    public void S0(boolean flag) {
    }

    @Override
    public void T() {
    }

    @Override
    public void T0() {
    }

    @Override
    public void U() {
    }

    @Override
    public void U0(int value) {
    }

    @Override
    public void V(SearchResult2 searchResult) {
    }

    @Override
    public void V0() {
    }

    /**
     * Final no-op; like H, the TrackedEvent argument is always ignored.
     */
    @Override
    public final void W(TrackedEvent event) {
    }

    @Override
    public void W0() {
    }

    @Override
    public void X() {
    }

    @Override
    public void X0(int value) {
    }

    @Override
    public void Y(SearchResult2 searchResult) {
    }

    @Override
    public void Y0(long value) {
    }

    @Override
    public void Z(SearchResult2 searchResult) {
    }

    @Override
    public void Z0() {
    }

    /**
     * Final no-op; subclasses cannot add behavior here.
     */
    @Override
    public final void a() {
    }

    @Override
    public void a0() {
    }

    @Override
    public void b() {
    }

    @Override
    public void b0() {
    }

    @Override
    public void c(int value) {
    }

    @Override
    public void c0() {
    }

    @Override
    public void d(String text) {
    }

    @Override
    public void d0() {
    }

    @Override
    public void e() {
    }

    /**
     * Final and empty for all subclasses.
     */
    @Override
    public final void e0() {
    }

    @Override
    public void f() {
    }

    @Override
    public void f0() {
    }

    @Override
    public void g() {
    }

    @Override
    public void g0(String text) {
    }

    @Override
    public void h() {
    }

    @Override
    public void h0() {
    }

    @Override
    public void i() {
    }

    @Override
    public void i0() {
    }

    @Override
    public void j() {
    }

    /**
     * Final no-op that no subclass can replace.
     */
    @Override
    public final void j0() {
    }

    @Override
    public void k() {
    }

    @Override
    public void k0() {
    }

    @Override
    public void l(boolean flag) {
    }

    @Override
    public void l0() {
    }

    /**
     * Final no-op; the SearchResult2 argument is ignored, unlike V, Y and Z, which subclasses may
     * override.
     */
    @Override
    public final void m(SearchResult2 searchResult) {
    }

    @Override
    public void m0() {
    }

    @Override
    public void n() {
    }

    @Override
    public void n0() {
    }

    /**
     * Final and empty; overriding it in a subclass will not compile.
     */
    @Override
    public final void o() {
    }

    @Override
    public void o0() {
    }

    @Override
    public void p() {
    }

    @Override
    public void p0(Context context) {
    }

    @Override
    public void q() {
    }

    @Override
    public void q0() {
    }

    @Override
    public void r() {
    }

    @Override
    public void r0(int value) {
    }

    @Override
    public void s() {
    }

    @Override
    public void s0() {
    }

    @Override
    public void t() {
    }

    /**
     * Final no-op; the SearchResult2 argument is always ignored.
     */
    @Override
    public final void t0(SearchResult2 searchResult) {
    }

    @Override
    public void u(boolean flag) {
    }

    @Override
    public void u0() {
    }

    /**
     * Final no-op that ignores its SearchResult2 in every subclass.
     */
    @Override
    public final void v(SearchResult2 searchResult) {
    }

    @Override
    public void v0(int value) {
    }

    @Override
    public void w(int value) {
    }

    /**
     * Final and empty for every subclass.
     */
    @Override
    public final void w0() {
    }

    @Override
    public void x() {
    }

    @Override
    public void x0() {
    }

    @Override
    public void y() {
    }

    @Override
    public void y0(String text) {
    }

    /**
     * Final no-op; the Intent passed in is ignored by every subclass.
     */
    @Override
    public final void z(Intent intent) {
    }

    @Override
    public void z0() {
    }
}
