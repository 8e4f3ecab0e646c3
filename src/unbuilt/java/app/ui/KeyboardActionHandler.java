/*
 * Keyboard action callback that calls c0.g_2.a with the stored controller and returns I2.A_2.a;
 * every actionType value, 0 or any other, leads to that same single call.
 */
package app.ui;

public final class KeyboardActionHandler implements V2.c_2 {
   public final int actionType;
   public final c0.g_2 controller;

   public KeyboardActionHandler(c0.g_2 controller, int actionType) {
      this.actionType = actionType;
      this.controller = controller;
   }

   @Override
   public final Object m(Object value) {
      int actionType = this.actionType;
      A.t0_2 scope = (A.t0_2)value;
      switch(actionType) {
      case 0:
         W2.k_2.f(scope, "$this$KeyboardActions");
         c0.g_2.a(this.controller);
         return I2.A_2.a;
      default:
         W2.k_2.f(scope, "$this$KeyboardActions");
         c0.g_2.a(this.controller);
         return I2.A_2.a;
      }
   }
}
