/*
 * Robolectric tests for the view binding of one withdraw-history row. They cover inflating with no
 * parent, inflating into a parent with and without attaching, binding an already inflated root,
 * and the error when a required child view is gone. All views are built from the application
 * context.
 */
package com.brarevik.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleWithdrawHistoryBindingTest {
  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
  /**
   * JUnit makes a new test instance per test, so this parent starts with no children in every
   * test.
   */
  private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

  @Test
  public void inflateBuildsTheRowWithoutParent() {
    SingleWithdrawHistoryBinding binding = SingleWithdrawHistoryBinding.inflate(inflater);
    // With no parent given, the root gets no layout params.
    assertNull(binding.getRoot().getLayoutParams());
    assertSame(binding.getRoot(), binding.fulllayoutclick.getParent());
    assertSame(binding.fulllayoutclick, binding.withdrawPaymentRemark.getParent());
  }

  @Test
  public void inflateIntoParentAttachesOnlyWhenAsked() {
    SingleWithdrawHistoryBinding detached = SingleWithdrawHistoryBinding.inflate(inflater, parent, false);
    assertEquals(0, parent.getChildCount());
    // Even when it is not attached, the parent still decides the layout params type, here
    // FrameLayout's.
    assertTrue(detached.getRoot().getLayoutParams() instanceof FrameLayout.LayoutParams);

    SingleWithdrawHistoryBinding attached = SingleWithdrawHistoryBinding.inflate(inflater, parent, true);
    assertSame(attached.getRoot(), parent.getChildAt(0));
  }

  @Test
  public void bindFindsTheViewsOfAnInflatedRow() {
    SingleWithdrawHistoryBinding row = SingleWithdrawHistoryBinding.inflate(inflater);
    SingleWithdrawHistoryBinding binding = SingleWithdrawHistoryBinding.bind(row.getRoot());
    assertSame(row.getRoot(), binding.getRoot());
    assertSame(row.withdrawRequestAmt, binding.withdrawRequestAmt);
  }

  @Test
  public void bindNamesTheFirstMissingViewInLookupOrder() {
    SingleWithdrawHistoryBinding row = SingleWithdrawHistoryBinding.inflate(inflater);
    // Two required views are removed, so bind fails on whichever it looks up first.
    row.fulllayoutclick.removeView(row.withdrawPaymentStatus);
    row.fulllayoutclick.removeView(row.withdrawPaymentMethod);
    NullPointerException e = assertThrows(NullPointerException.class,
        () -> SingleWithdrawHistoryBinding.bind(row.getRoot()));
    // The message names withdraw_payment_method, so bind looks that view up before
    // withdraw_payment_status.
    assertEquals("Missing required view with ID: com.brarevik:id/withdraw_payment_method",
        e.getMessage());
  }
}
