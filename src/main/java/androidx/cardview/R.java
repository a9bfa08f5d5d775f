package androidx.cardview;

public final class R {
   private R() {}
   
   public static final class attr {
      public static final int cardBackgroundColor = 2130903191;
      public static final int cardCornerRadius = 2130903192;
      public static final int cardElevation = 2130903193;
      public static final int cardMaxElevation = 2130903195;
      public static final int cardPreventCornerOverlap = 2130903196;
      public static final int cardUseCompatPadding = 2130903197;
      public static final int cardViewStyle = 2130903198;
      public static final int contentPadding = 2130903371;
      public static final int contentPaddingBottom = 2130903372;
      public static final int contentPaddingLeft = 2130903374;
      public static final int contentPaddingRight = 2130903375;
      public static final int contentPaddingTop = 2130903377;
      
      private attr() {}
   }
   
   public static final class color {
      public static final int cardview_dark_background = 2131034177;
      public static final int cardview_light_background = 2131034178;
      public static final int cardview_shadow_end_color = 2131034179;
      public static final int cardview_shadow_start_color = 2131034180;
      
      private color() {}
   }
   
   public static final class dimen {
      public static final int cardview_compat_inset_shadow = 2131099746;
      public static final int cardview_default_elevation = 2131099747;
      public static final int cardview_default_radius = 2131099748;
      
      private dimen() {}
   }
   
   public static final class style {
      public static final int Base_CardView = 2131951654;
      public static final int CardView = 2131951867;
      public static final int CardView_Dark = 2131951868;
      public static final int CardView_Light = 2131951869;
      
      private style() {}
   }
   
   public static final class styleable {
      public static final int[] CardView;
      public static final int CardView_android_minHeight = 1;
      public static final int CardView_android_minWidth = 0;
      public static final int CardView_cardBackgroundColor = 2;
      public static final int CardView_cardCornerRadius = 3;
      public static final int CardView_cardElevation = 4;
      public static final int CardView_cardMaxElevation = 5;
      public static final int CardView_cardPreventCornerOverlap = 6;
      public static final int CardView_cardUseCompatPadding = 7;
      public static final int CardView_contentPadding = 8;
      public static final int CardView_contentPaddingBottom = 9;
      public static final int CardView_contentPaddingLeft = 10;
      public static final int CardView_contentPaddingRight = 11;
      public static final int CardView_contentPaddingTop = 12;
      
      static {
         int[] attrs = new int[]{16843071, 16843072, 2130903191, 2130903192, 2130903193, 2130903195, 2130903196, 2130903197, 2130903371, 2130903372, 2130903374, 2130903375, 2130903377};
         CardView = attrs;
      }
      
      private styleable() {}
   }
}
