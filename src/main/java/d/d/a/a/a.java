/*
 * Copies a native ad's values into public fields that can later be read directly. The constructor
 * casts its argument to rs and reads each value through rs's member a. Each read has its own try,
 * so a RemoteException passed to y90.e leaves only that field null while the others still fill. b
 * and d_4 are taken straight from rs's fields. Finally, j is set to rs's d_4 after feeding it the
 * object from a.f().
 */
package d.d.a.a;

import android.os.Bundle;
import android.os.RemoteException;

import d.d.b.b.a.v;
import d.d.b.b.a.z.g_2;
import d.d.b.b.j.a.rs;
import d.d.b.b.j.a.y90;

import java.util.List;

public final class a {

  /**
   * a, c, e, f, h and i take the headline, body, call-to-action, advertiser, store and price
   * values. Each is null when its read fails.
   */
  public String a;
  public List b;
  public String c;
  public d.d.b.b.a.z.c_2 d_4;
  public String e;
  public String f;
  public Double g;
  public String h;
  public String i;
  public Object k;
  /**
   * l starts as an empty Bundle, and this constructor adds nothing to it.
   */
  public Bundle l = new Bundle();
  public boolean m;
  public boolean n;
  public v j;

  public a(g_2 nativeAd){
      rs unifiedNativeAd = (rs) nativeAd;
      Object impression = null;

      if (unifiedNativeAd == null) {
          // A null argument fails here with NullPointerException before any field is read.
          throw null;
      }

      String headline = null;
      try {
          headline = unifiedNativeAd.a.r();
      } catch (RemoteException e) {
          y90.e("", e);
      }
      this.a = headline;
      this.b = unifiedNativeAd.b;
      String body = null;
      try {
          body = unifiedNativeAd.a.p();
      } catch (RemoteException e) {
          y90.e("", e);
      }
      this.c = body;
      this.d_4 = unifiedNativeAd.c;
      String callToAction = null;
      try {
          callToAction = unifiedNativeAd.a.n();
      } catch (RemoteException e) {
          y90.e("", e);
      }
      this.e = callToAction;
      String advertiser = null;
      try {
          advertiser = unifiedNativeAd.a.m();
      } catch (RemoteException e) {
          y90.e("", e);
      }
      this.f = advertiser;
      Double starRating = null;
      try {
          double rating = unifiedNativeAd.a.c();
          // -1.0 means no rating. A reported -1.0 leaves g null, while 4.5 is boxed and stored as
          // 4.5.
          if (rating != -1.0D) {
              starRating = rating;
          }
      } catch (RemoteException e) {
          y90.e("", e);
      }
      this.g = starRating;
      String store = null;
      try {
          store = unifiedNativeAd.a.C();
      } catch (RemoteException e) {
          y90.e("", e);
      }
      this.h = store;
      String price = null;
      try {
          price = unifiedNativeAd.a.u();
      } catch (RemoteException e) {
          y90.e("", e);
      }
      this.i = price;
      try {
          d.d.b.b.g.a wrapper = unifiedNativeAd.a.l();
          // A null wrapper leaves k null. Otherwise the result of d.d.b.b.g.b_2.c3 is kept.
          if (wrapper != null) {
              impression = d.d.b.b.g.b_2.c3(wrapper);
          }
      } catch (RemoteException e2) {
          y90.e("", e2);
      }
      this.k = impression;
      // m and n are set to true whatever the reads above returned.
      this.m = true;
      this.n = true;

      try {
          // When f() is non-null it is given to d_4.a before j is assigned, so j refers to that
          // object. A failure here is logged and j is still set.
          if (unifiedNativeAd.a.f() != null) {
              unifiedNativeAd.d_4.a(unifiedNativeAd.a.f());
          }
      } catch (RemoteException e) {
          y90.e("Exception occurred while getting video controller", e);
      }
      this.j = unifiedNativeAd.d_4;
  }
}
