/*
 * Holds int ids, one per bindable name, that binding code compares instead of strings. _all is 0.
 * The named ids run consecutively from 1 to 33 with no gaps or repeats, so each name maps to
 * exactly one number.
 */
package com.sollenia.dsclient;

public class BR {
  /**
   * Zero is kept apart from every named id, so _all can never be mistaken for a single property.
   */
  public static final int _all = 0;

  public static final int appPresenter = 1;

  public static final int click = 2;

  public static final int code = 3;

  public static final int commonent = 4;

  public static final int fragmentShopService = 5;

  public static final int homeOrder = 6;

  public static final int houseDetailList = 7;

  public static final int houseKeeperImg = 8;

  public static final int houseProjectIntroduction = 9;

  public static final int houseProjectProgress = 10;

  public static final int houseProjectScore = 11;

  public static final int item = 12;

  public static final int itemPresenter = 13;

  public static final int items = 14;

  public static final int listPresenter = 15;

  public static final int monthReport = 16;

  public static final int myPendingBill = 17;

  public static final int nowPhone = 18;

  public static final int phone = 19;

  public static final int presenter = 20;

  public static final int presenterApp = 21;

  public static final int showAfterView = 22;

  public static final int showAfterViewVisibility = 23;

  public static final int showBeforeView = 24;

  public static final int showBeforeViewVisibility = 25;

  public static final int showView = 26;

  public static final int showVisibility = 27;

  public static final int totalPointInfo = 28;

  public static final int userhouse = 29;

  public static final int userinfo = 30;

  public static final int userinfobill = 31;

  /**
   * vm, at 32, is the last id in name order; every id up to here follows that order.
   */
  public static final int vm = 32;

  /**
   * Ids after vm are appended rather than sorted in, so the numbers the bindings compare stay valid.
   */
  public static final int clickPresenter = 33;
}
