/*
 * Maps classes to ready-made helper objects through three lookup tables. Presenter classes map to
 * view state providers, view classes (an activity, fragments and a dialog) map to lists of
 * presenter binders, and strategy classes map to strategy instances. Three static initializer
 * blocks build the tables once, when the JVM first initializes the class, and three static methods
 * afterwards only read them. getViewState also asks the found provider for a view state, while
 * getPresenterBinders and getStrategy hand back the stored object itself. An unregistered class,
 * or null, yields null from every lookup, and no call order is needed because initialization
 * completes before any method body runs.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import gd.com.client.broadway.presentation.presenter.cinema.CinemaByDatePresenter;
import gd.com.client.broadway.presentation.presenter.cinema.CinemaByDatePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.cinema.CinemaDetailsContainerPresenter;
import gd.com.client.broadway.presentation.presenter.cinema.CinemaDetailsContainerPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.cinema.CinemaInfoPresenter;
import gd.com.client.broadway.presentation.presenter.cinema.CinemaInfoPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.cinema.CinemaPresenter;
import gd.com.client.broadway.presentation.presenter.cinema.CinemaPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.cinema.MovieSchedulerPresenter;
import gd.com.client.broadway.presentation.presenter.cinema.MovieSchedulerPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.coupon_redemption.CouponRedemptionPresenter;
import gd.com.client.broadway.presentation.presenter.coupon_redemption.CouponRedemptionPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.events.EventsPresenter;
import gd.com.client.broadway.presentation.presenter.events.EventsPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.events.calendar.CalendarPresenter;
import gd.com.client.broadway.presentation.presenter.events.calendar.CalendarPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.events.event_detail.EventDetailPresenter;
import gd.com.client.broadway.presentation.presenter.events.event_detail.EventDetailPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.events.favourite.FavouriteEventsPresenter;
import gd.com.client.broadway.presentation.presenter.events.favourite.FavouriteEventsPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.events.feature.FeaturePresenter;
import gd.com.client.broadway.presentation.presenter.events.feature.FeaturePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.events.search.SearchEventPresenter;
import gd.com.client.broadway.presentation.presenter.events.search.SearchEventPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.history.HistoryPresenter;
import gd.com.client.broadway.presentation.presenter.history.HistoryPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.home.HomePresenter;
import gd.com.client.broadway.presentation.presenter.home.HomePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.login.EnableFingerprintPresenter;
import gd.com.client.broadway.presentation.presenter.login.EnableFingerprintPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.login.FingerPrintEnabledPresenter;
import gd.com.client.broadway.presentation.presenter.login.FingerPrintEnabledPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.login.LoginGuestPresenter;
import gd.com.client.broadway.presentation.presenter.login.LoginGuestPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.login.LoginPresenter;
import gd.com.client.broadway.presentation.presenter.login.LoginPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.login.SelectLanguagePresenter;
import gd.com.client.broadway.presentation.presenter.login.SelectLanguagePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.login.membership.MembershipLoginPresenter;
import gd.com.client.broadway.presentation.presenter.login.membership.MembershipLoginPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.login.reset_password.ResetPasswordPresenter;
import gd.com.client.broadway.presentation.presenter.login.reset_password.ResetPasswordPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.login.sign_in.MemberLoginPresenter;
import gd.com.client.broadway.presentation.presenter.login.sign_in.MemberLoginPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.main.MainPresenter;
import gd.com.client.broadway.presentation.presenter.main.MainPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.MemberPresenter;
import gd.com.client.broadway.presentation.presenter.member.MemberPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.MyMovieDetailPresenter;
import gd.com.client.broadway.presentation.presenter.member.MyMovieDetailPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.MyMovieSearchPresenter;
import gd.com.client.broadway.presentation.presenter.member.MyMovieSearchPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.MyMoviesPresenter;
import gd.com.client.broadway.presentation.presenter.member.MyMoviesPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.MyMoviesYearPresenter;
import gd.com.client.broadway.presentation.presenter.member.MyMoviesYearPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.ShareMoviePresenter;
import gd.com.client.broadway.presentation.presenter.member.ShareMoviePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.edit_profile.ChangePasswordPresenter;
import gd.com.client.broadway.presentation.presenter.member.edit_profile.ChangePasswordPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.edit_profile.EditProfilePresenter;
import gd.com.client.broadway.presentation.presenter.member.edit_profile.EditProfilePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.edit_profile.ProfilePhotoEditorPresenter;
import gd.com.client.broadway.presentation.presenter.member.edit_profile.ProfilePhotoEditorPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.inbox.InboxDetailPresenter;
import gd.com.client.broadway.presentation.presenter.member.inbox.InboxDetailPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.inbox.InboxPresenter;
import gd.com.client.broadway.presentation.presenter.member.inbox.InboxPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.my_wallet.MyWalletPresenter;
import gd.com.client.broadway.presentation.presenter.member.my_wallet.MyWalletPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.my_wallet.detail.MyWalletDetailPresenter;
import gd.com.client.broadway.presentation.presenter.member.my_wallet.detail.MyWalletDetailPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.privileges.MemberPrivilegePresenter;
import gd.com.client.broadway.presentation.presenter.member.privileges.MemberPrivilegePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.privileges.SpecialPromotionDetailsPresenter;
import gd.com.client.broadway.presentation.presenter.member.privileges.SpecialPromotionDetailsPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.privileges.SpecialPromotionPresenter;
import gd.com.client.broadway.presentation.presenter.member.privileges.SpecialPromotionPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.renewal.MemberRenewalPresenter;
import gd.com.client.broadway.presentation.presenter.member.renewal.MemberRenewalPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.member.renewal.SuccessRenewalPresenter;
import gd.com.client.broadway.presentation.presenter.member.renewal.SuccessRenewalPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.more.MorePresenter;
import gd.com.client.broadway.presentation.presenter.more.MorePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.more.gift_card.CheckBalancePresenter;
import gd.com.client.broadway.presentation.presenter.more.gift_card.CheckBalancePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.more.gift_card.GiftCardPresenter;
import gd.com.client.broadway.presentation.presenter.more.gift_card.GiftCardPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.more.gift_card.SetupPasswordPresenter;
import gd.com.client.broadway.presentation.presenter.more.gift_card.SetupPasswordPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.more.history.MoreHistoryPresenter;
import gd.com.client.broadway.presentation.presenter.more.history.MoreHistoryPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.more.history.NotificationPresenter;
import gd.com.client.broadway.presentation.presenter.more.history.NotificationPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.more.history.notification.NotificationDetailPresenter;
import gd.com.client.broadway.presentation.presenter.more.history.notification.NotificationDetailPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.more.history.purchase_history.PurchaseHistoryDetailPresenter;
import gd.com.client.broadway.presentation.presenter.more.history.purchase_history.PurchaseHistoryDetailPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.more.web.WebContentPresenter;
import gd.com.client.broadway.presentation.presenter.more.web.WebContentPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.movie.MovieDetailsPresenter;
import gd.com.client.broadway.presentation.presenter.movie.MovieDetailsPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.points.PointsPresenter;
import gd.com.client.broadway.presentation.presenter.points.PointsPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.qr_member.QrMemberPresenter;
import gd.com.client.broadway.presentation.presenter.qr_member.QrMemberPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.redeem_special_coupon.RedeemSpecialCouponPresenter;
import gd.com.client.broadway.presentation.presenter.redeem_special_coupon.RedeemSpecialCouponPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.redeem_success.RedeemSuccessPresenter;
import gd.com.client.broadway.presentation.presenter.redeem_success.RedeemSuccessPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.registration.RegisterAsMemberPresenter;
import gd.com.client.broadway.presentation.presenter.registration.RegisterAsMemberPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.registration.bc_member.BcMemberRegistrationPresenter;
import gd.com.client.broadway.presentation.presenter.registration.bc_member.BcMemberRegistrationPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.registration.confirm.ConfirmRegistrationPresenter;
import gd.com.client.broadway.presentation.presenter.registration.confirm.ConfirmRegistrationPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.registration.email_confirmation.EmailConfirmationPresenter;
import gd.com.client.broadway.presentation.presenter.registration.email_confirmation.EmailConfirmationPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.registration.free_member.FreeMemberRegistrationPresenter;
import gd.com.client.broadway.presentation.presenter.registration.free_member.FreeMemberRegistrationPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.registration.mmm_member.MmmMemberRegistrationPresenter;
import gd.com.client.broadway.presentation.presenter.registration.mmm_member.MmmMemberRegistrationPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.registration.otp.OtpVerificationPresenter;
import gd.com.client.broadway.presentation.presenter.registration.otp.OtpVerificationPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.registration.privacy.PrivacyPresenter;
import gd.com.client.broadway.presentation.presenter.registration.privacy.PrivacyPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.registration.priviledges.PriviledgesPresenter;
import gd.com.client.broadway.presentation.presenter.registration.priviledges.PriviledgesPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.SmartPaymentWebPresenter;
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.SmartPaymentWebPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.registration.tutorial.TutorialPresenter;
import gd.com.client.broadway.presentation.presenter.registration.tutorial.TutorialPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.ContainerTicketingPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.ContainerTicketingPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.TicketingPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.TicketingPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.cinema.ScheduleDetailPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.cinema.ScheduleDetailPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.cinema.SchedulePresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.cinema.SchedulePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.favorites.FavoritesPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.favorites.FavoritesPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.other.OtherMoviesPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.other.OtherMoviesPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm.ConfirmPaymentPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm.ConfirmPaymentPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.login.LoginPurchasePresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.login.LoginPurchasePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.meal.ChooseMealPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.meal.ChooseMealPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.order.OrderInfoPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.order.OrderInfoPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.preview.PurchasePresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.preview.PurchasePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.seatplan.SeatPlanPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.seatplan.SeatPlanPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.pwp.enroll.PWPEnrollPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.pwp.enroll.PWPEnrollPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.pwp.otp.PWPOTPPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.pwp.otp.PWPOTPPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.pwp.redemption.PWPRedeemPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.pwp.redemption.PWPRedeemPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.special.SpecialContainerPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.special.SpecialContainerPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.special.date.SpecialByDatePresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.special.date.SpecialByDatePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.special.feature.SpecialFeaturePresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.special.feature.SpecialFeaturePresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.special.feature.events.EventListPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.special.feature.events.EventListPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.upcoming.container.UpcomingPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.upcoming.container.UpcomingPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.ticketing.upcoming.movies.UpcomingMoviesPresenter;
import gd.com.client.broadway.presentation.presenter.ticketing.upcoming.movies.UpcomingMoviesPresenter$$ViewStateProvider;
import gd.com.client.broadway.presentation.presenter.transactions.TransactionsPresenter;
import gd.com.client.broadway.presentation.presenter.transactions.TransactionsPresenter$$ViewStateProvider;
import gd.com.client.broadway.ui.activity.main.MainActivity;
import gd.com.client.broadway.ui.activity.main.MainActivity$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.cinema.CinemaFragment;
import gd.com.client.broadway.ui.fragment.cinema.CinemaFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.cinema.detail.CinemaDetailsContainerFragment;
import gd.com.client.broadway.ui.fragment.cinema.detail.CinemaDetailsContainerFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.cinema.detail.date.container.CinemaByDateContainerFragment;
import gd.com.client.broadway.ui.fragment.cinema.detail.date.container.CinemaByDateContainerFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.cinema.detail.date.item.MovieSchedulerFragment;
import gd.com.client.broadway.ui.fragment.cinema.detail.date.item.MovieSchedulerFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.cinema.detail.info.CinemaInfoFragment;
import gd.com.client.broadway.ui.fragment.cinema.detail.info.CinemaInfoFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.cinema.detail.movie.CinemaByMoviesFragment;
import gd.com.client.broadway.ui.fragment.cinema.detail.movie.CinemaByMoviesFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.coupon_redemption.CouponRedemptionFragment;
import gd.com.client.broadway.ui.fragment.coupon_redemption.CouponRedemptionFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.events.EventsFragment;
import gd.com.client.broadway.ui.fragment.events.EventsFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.events.calendar.CalendarFragment;
import gd.com.client.broadway.ui.fragment.events.calendar.CalendarFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.events.event_detail.EventDetailFragment;
import gd.com.client.broadway.ui.fragment.events.event_detail.EventDetailFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.events.favourite.FavouriteEventsFragment;
import gd.com.client.broadway.ui.fragment.events.favourite.FavouriteEventsFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.events.feature.FeatureFragment;
import gd.com.client.broadway.ui.fragment.events.feature.FeatureFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.events.search.SearchEventFragment;
import gd.com.client.broadway.ui.fragment.events.search.SearchEventFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.history.HistoryFragment;
import gd.com.client.broadway.ui.fragment.history.HistoryFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.home.HomeFragment;
import gd.com.client.broadway.ui.fragment.home.HomeFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.login.EnableFingerprintFragment;
import gd.com.client.broadway.ui.fragment.login.EnableFingerprintFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.login.FingerPrintEnabledFragment;
import gd.com.client.broadway.ui.fragment.login.FingerPrintEnabledFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.login.LoginFragment;
import gd.com.client.broadway.ui.fragment.login.LoginFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.login.SelectLanguageFragment;
import gd.com.client.broadway.ui.fragment.login.SelectLanguageFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.login.membership.MembershipLoginFragment;
import gd.com.client.broadway.ui.fragment.login.membership.MembershipLoginFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.login.reset_password.ResetPasswordFragment;
import gd.com.client.broadway.ui.fragment.login.reset_password.ResetPasswordFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.login.sign_in.MemberLoginFragment;
import gd.com.client.broadway.ui.fragment.login.sign_in.MemberLoginFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.MemberFragment;
import gd.com.client.broadway.ui.fragment.member.MemberFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.edit_profile.ChangePasswordFragment;
import gd.com.client.broadway.ui.fragment.member.edit_profile.ChangePasswordFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.edit_profile.EditProfileAmcFragment;
import gd.com.client.broadway.ui.fragment.member.edit_profile.EditProfileAmcFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.edit_profile.EditProfileBcFragment;
import gd.com.client.broadway.ui.fragment.member.edit_profile.EditProfileBcFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.edit_profile.EditProfileMmFragment;
import gd.com.client.broadway.ui.fragment.member.edit_profile.EditProfileMmFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.edit_profile.photo_editor.ProfilePhotoEditorFragment;
import gd.com.client.broadway.ui.fragment.member.edit_profile.photo_editor.ProfilePhotoEditorFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.inbox.InboxDetailFragment;
import gd.com.client.broadway.ui.fragment.member.inbox.InboxDetailFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.inbox.InboxFragment;
import gd.com.client.broadway.ui.fragment.member.inbox.InboxFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.my_movies.all.MyMoviesAllFragment;
import gd.com.client.broadway.ui.fragment.member.my_movies.all.MyMoviesAllFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.my_movies.detail.MyMovieDetailFragment;
import gd.com.client.broadway.ui.fragment.member.my_movies.detail.MyMovieDetailFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.my_movies.search.MyMovieSearchFragment;
import gd.com.client.broadway.ui.fragment.member.my_movies.search.MyMovieSearchFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.my_movies.share.ShareMovieFragment;
import gd.com.client.broadway.ui.fragment.member.my_movies.share.ShareMovieFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.my_movies.year.MyMoviesYearFragment;
import gd.com.client.broadway.ui.fragment.member.my_movies.year.MyMoviesYearFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.my_wallet.MyWalletFragment;
import gd.com.client.broadway.ui.fragment.member.my_wallet.MyWalletFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.my_wallet.detail.MyWalletDetailFragment;
import gd.com.client.broadway.ui.fragment.member.my_wallet.detail.MyWalletDetailFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.my_wallet.detail.RedeemCouponAlertDialog;
import gd.com.client.broadway.ui.fragment.member.my_wallet.detail.RedeemCouponAlertDialog$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.privileges.PrivilegesFragment;
import gd.com.client.broadway.ui.fragment.member.privileges.PrivilegesFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.privileges.SpecialPromotionFragment;
import gd.com.client.broadway.ui.fragment.member.privileges.SpecialPromotionFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.privileges.special_promotion.SpecialPromotionDetailsFragment;
import gd.com.client.broadway.ui.fragment.member.privileges.special_promotion.SpecialPromotionDetailsFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.renewal.MemberRenewalFragment;
import gd.com.client.broadway.ui.fragment.member.renewal.MemberRenewalFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.member.renewal.SuccessRenewalFragment;
import gd.com.client.broadway.ui.fragment.member.renewal.SuccessRenewalFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.more.MoreFragment;
import gd.com.client.broadway.ui.fragment.more.MoreFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.more.gift_card.CheckBalanceFragment;
import gd.com.client.broadway.ui.fragment.more.gift_card.CheckBalanceFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.more.gift_card.GiftCardFragment;
import gd.com.client.broadway.ui.fragment.more.gift_card.GiftCardFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.more.gift_card.SetupPasswordFragment;
import gd.com.client.broadway.ui.fragment.more.gift_card.SetupPasswordFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.more.history.NotificationFragment;
import gd.com.client.broadway.ui.fragment.more.history.NotificationFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.more.history.PurchaseHistoryFragment;
import gd.com.client.broadway.ui.fragment.more.history.PurchaseHistoryFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.more.history.notification.NotificationDetailFragment;
import gd.com.client.broadway.ui.fragment.more.history.notification.NotificationDetailFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.more.history.purchase_history.PurchaseHistoryDetailFragment;
import gd.com.client.broadway.ui.fragment.more.history.purchase_history.PurchaseHistoryDetailFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.more.web.WebContentFragment;
import gd.com.client.broadway.ui.fragment.more.web.WebContentFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.movie.MovieDetailsContainerFragment;
import gd.com.client.broadway.ui.fragment.movie.MovieDetailsContainerFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.movie.schedule.container.ScheduleContainerFragment;
import gd.com.client.broadway.ui.fragment.movie.schedule.container.ScheduleContainerFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.movie.schedule.item.ScheduleFragment;
import gd.com.client.broadway.ui.fragment.movie.schedule.item.ScheduleFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.points.PointsFragment;
import gd.com.client.broadway.ui.fragment.points.PointsFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.qr_member.QrMemberFragment;
import gd.com.client.broadway.ui.fragment.qr_member.QrMemberFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.redeem_success.RedeemSuccessFragment;
import gd.com.client.broadway.ui.fragment.redeem_success.RedeemSuccessFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.registration.RegisterAsMemberFragment;
import gd.com.client.broadway.ui.fragment.registration.RegisterAsMemberFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.registration.bc_member.BcMemberRegistrationFragment;
import gd.com.client.broadway.ui.fragment.registration.bc_member.BcMemberRegistrationFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.registration.confirm.ConfirmRegistrationFragment;
import gd.com.client.broadway.ui.fragment.registration.confirm.ConfirmRegistrationFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.registration.email_confirmation.EmailConfirmationFragment;
import gd.com.client.broadway.ui.fragment.registration.email_confirmation.EmailConfirmationFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.registration.free_member.FreeMemberRegistrationFragment;
import gd.com.client.broadway.ui.fragment.registration.free_member.FreeMemberRegistrationFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.registration.mmm_member.MmmMemberRegistrationFragment;
import gd.com.client.broadway.ui.fragment.registration.mmm_member.MmmMemberRegistrationFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.registration.otp.OtpVerificationFragment;
import gd.com.client.broadway.ui.fragment.registration.otp.OtpVerificationFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.registration.privacy.PrivacyFragment;
import gd.com.client.broadway.ui.fragment.registration.privacy.PrivacyFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.registration.smart_payment.SmartPaymentWebFragment;
import gd.com.client.broadway.ui.fragment.registration.smart_payment.SmartPaymentWebFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.registration.terms_and_conditions.TermsAndConditionsFragment;
import gd.com.client.broadway.ui.fragment.registration.terms_and_conditions.TermsAndConditionsFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.registration.tutorial.TutorialFragment;
import gd.com.client.broadway.ui.fragment.registration.tutorial.TutorialFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.favorites.FavoritesFragment;
import gd.com.client.broadway.ui.fragment.ticketing.favorites.FavoritesFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.confirm.ConfirmPaymentFragment;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.confirm.ConfirmPaymentFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.login.LoginPurchaseFragment;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.login.LoginPurchaseFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.meal.container.ChooseMealFragment;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.meal.container.ChooseMealFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.order.OrderInfoFragment;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.order.OrderInfoFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.preview.PreviewSeatPlanFragment;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.preview.PreviewSeatPlanFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.enroll.PWPEnrollFragment;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.enroll.PWPEnrollFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.otp.PWPEnrollOTPFragment;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.otp.PWPEnrollOTPFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.redeem.PWPRedeemFragment;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.redeem.PWPRedeemFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.seatplan.SeatPlanFragment;
import gd.com.client.broadway.ui.fragment.ticketing.purchase.seatplan.SeatPlanFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.specials.SpecialContainerFragment;
import gd.com.client.broadway.ui.fragment.ticketing.specials.SpecialContainerFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.specials.date.SpecialByDateContainerFragment;
import gd.com.client.broadway.ui.fragment.ticketing.specials.date.SpecialByDateContainerFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.specials.feature.events.EventsListFragment;
import gd.com.client.broadway.ui.fragment.ticketing.specials.feature.events.EventsListFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.specials.feature.group.SpecialFeatureFragment;
import gd.com.client.broadway.ui.fragment.ticketing.specials.feature.group.SpecialFeatureFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.ContainerTicketingFragment;
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.ContainerTicketingFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.TicketingFragment;
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.TicketingFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.feature.TicketingFeatureFragment;
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.feature.TicketingFeatureFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.other.OtherMoviesFragment;
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.other.OtherMoviesFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.upcoming.container.UpcomingFragment;
import gd.com.client.broadway.ui.fragment.ticketing.upcoming.container.UpcomingFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.ticketing.upcoming.movies.UpcomingMoviesFragment;
import gd.com.client.broadway.ui.fragment.ticketing.upcoming.movies.UpcomingMoviesFragment$$PresentersBinder;
import gd.com.client.broadway.ui.fragment.transactions.TransactionsFragment;
import gd.com.client.broadway.ui.fragment.transactions.TransactionsFragment$$PresentersBinder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and every table is private, so the three lookup methods are the only way
 * in from outside. No constructor is declared, so Java supplies a default one, but an instance
 * would carry no state of its own. Being final, the class cannot be subclassed, so lookups always
 * run the code below.
 */
public final class MoxyReflector
{
	/**
	 * Keyed by presenter class; each value is one provider object created in the first static
	 * block. The value type is Object, which is why getViewState must cast before it can call
	 * anything on it. The field is assigned only in that block, and the shown methods only call
	 * get on it, so its contents stay as filled there.
	 */
	private static Map<Class<?>, Object> sViewStateProviders;
	/**
	 * Keyed by the class of a view (an activity, a fragment or a dialog); each value is a list
	 * made by Arrays.asList. getPresenterBinders returns the list itself, so every caller for the
	 * same key receives the same list instance. That list is fixed in size: add or remove throws
	 * UnsupportedOperationException, and set would change what every later caller sees.
	 */
	private static Map<Class<?>, List<Object>> sPresenterBinders;
	/**
	 * Keyed by strategy class; each value is a single instance of that same class. The table
	 * therefore acts as a cache of one shared object per strategy, and two lookups of the same
	 * class return the identical object.
	 */
	private static Map<Class<?>, Object> sStrategies;

	/**
	 * Static initializers run once, in source order, when the class is first initialized. The JVM
	 * holds an initialization lock during this, so threads that call a lookup method at the same
	 * moment wait until all three blocks finish and then see fully filled maps.
	 */
	static
	{
		// Created empty and then filled by the put calls that follow. If the same key were put
		// twice, HashMap would keep only the later value, so a repeated key silently replaces the
		// earlier provider rather than adding a second one.
		sViewStateProviders = new HashMap<>();
		// Keys are Class objects, which compare by identity, so a lookup matches only the exact
		// class registered. A subclass of CinemaByDatePresenter, for example, would not find this
		// provider, and getViewState would return null for it.
		sViewStateProviders.put(CinemaByDatePresenter .class,
				new CinemaByDatePresenter$$ViewStateProvider());
		// Each put constructs its provider right here, during class initialization. All 89
		// provider objects therefore exist as soon as any lookup method is first called, whether
		// or not the matching presenter is ever used.
		sViewStateProviders.put(CinemaDetailsContainerPresenter .class,
				new CinemaDetailsContainerPresenter$$ViewStateProvider());
		// If any constructor called in these blocks threw, class initialization would fail with
		// ExceptionInInitializerError. Every later use of this class in the same class loader
		// would then fail with NoClassDefFoundError, so one failing entry disables all three
		// lookups, not just its own.
		sViewStateProviders.put(CinemaInfoPresenter .class,
				new CinemaInfoPresenter$$ViewStateProvider());
		sViewStateProviders.put(CinemaPresenter .class,
				new CinemaPresenter$$ViewStateProvider());
		sViewStateProviders.put(MovieSchedulerPresenter .class,
				new MovieSchedulerPresenter$$ViewStateProvider());
		sViewStateProviders.put(CouponRedemptionPresenter .class,
				new CouponRedemptionPresenter$$ViewStateProvider());
		// The order of these puts has no effect on lookups, because HashMap finds entries by the
		// key's hash and equality, not by insertion order. A new entry can therefore go anywhere
		// in this block.
		sViewStateProviders.put(EventsPresenter .class,
				new EventsPresenter$$ViewStateProvider());
		sViewStateProviders.put(CalendarPresenter .class,
				new CalendarPresenter$$ViewStateProvider());
		// The map keeps strong references to every Class key and provider object. They stay
		// reachable for as long as this class stays loaded, whether or not the presenters are in
		// use.
		sViewStateProviders.put(EventDetailPresenter .class,
				new EventDetailPresenter$$ViewStateProvider());
		sViewStateProviders.put(FavouriteEventsPresenter .class,
				new FavouriteEventsPresenter$$ViewStateProvider());
		sViewStateProviders.put(FeaturePresenter .class,
				new FeaturePresenter$$ViewStateProvider());
		sViewStateProviders.put(SearchEventPresenter .class,
				new SearchEventPresenter$$ViewStateProvider());
		sViewStateProviders.put(HistoryPresenter .class,
				new HistoryPresenter$$ViewStateProvider());
		// Worked lookup: getViewState(HomePresenter.class) finds the object created here, casts it
		// to ViewStateProvider, calls its getViewState and returns that result.
		// getViewState(HomeFragment.class) instead returns null, because fragment classes are keys
		// only in the binder table.
		sViewStateProviders.put(HomePresenter .class,
				new HomePresenter$$ViewStateProvider());
		sViewStateProviders.put(EnableFingerprintPresenter .class,
				new EnableFingerprintPresenter$$ViewStateProvider());
		sViewStateProviders.put(FingerPrintEnabledPresenter .class,
				new FingerPrintEnabledPresenter$$ViewStateProvider());
		sViewStateProviders.put(LoginGuestPresenter .class,
				new LoginGuestPresenter$$ViewStateProvider());
		sViewStateProviders.put(LoginPresenter .class,
				new LoginPresenter$$ViewStateProvider());
		sViewStateProviders.put(SelectLanguagePresenter .class,
				new SelectLanguagePresenter$$ViewStateProvider());
		sViewStateProviders.put(MembershipLoginPresenter .class,
				new MembershipLoginPresenter$$ViewStateProvider());
		sViewStateProviders.put(ResetPasswordPresenter .class,
				new ResetPasswordPresenter$$ViewStateProvider());
		sViewStateProviders.put(MemberLoginPresenter .class,
				new MemberLoginPresenter$$ViewStateProvider());
		// This presenter key and the MainActivity key in the binder table are different classes in
		// different maps. Nothing in this file links a presenter to a view, so each table has to
		// be kept up to date on its own when a screen is added or removed.
		sViewStateProviders.put(MainPresenter .class,
				new MainPresenter$$ViewStateProvider());
		sViewStateProviders.put(MemberPresenter .class,
				new MemberPresenter$$ViewStateProvider());
		sViewStateProviders.put(MyMovieDetailPresenter .class,
				new MyMovieDetailPresenter$$ViewStateProvider());
		sViewStateProviders.put(MyMovieSearchPresenter .class,
				new MyMovieSearchPresenter$$ViewStateProvider());
		sViewStateProviders.put(MyMoviesPresenter .class,
				new MyMoviesPresenter$$ViewStateProvider());
		sViewStateProviders.put(MyMoviesYearPresenter .class,
				new MyMoviesYearPresenter$$ViewStateProvider());
		sViewStateProviders.put(ShareMoviePresenter .class,
				new ShareMoviePresenter$$ViewStateProvider());
		sViewStateProviders.put(ChangePasswordPresenter .class,
				new ChangePasswordPresenter$$ViewStateProvider());
		// The provider table ends with 89 entries and the binder table with 92, so the two are not
		// paired one to one. For example, the binder table has three separate edit-profile
		// fragment keys, while this table has the single presenter key shown here.
		sViewStateProviders.put(EditProfilePresenter .class,
				new EditProfilePresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfilePhotoEditorPresenter .class,
				new ProfilePhotoEditorPresenter$$ViewStateProvider());
		sViewStateProviders.put(InboxDetailPresenter .class,
				new InboxDetailPresenter$$ViewStateProvider());
		sViewStateProviders.put(InboxPresenter .class,
				new InboxPresenter$$ViewStateProvider());
		sViewStateProviders.put(MyWalletPresenter .class,
				new MyWalletPresenter$$ViewStateProvider());
		sViewStateProviders.put(MyWalletDetailPresenter .class,
				new MyWalletDetailPresenter$$ViewStateProvider());
		sViewStateProviders.put(MemberPrivilegePresenter .class,
				new MemberPrivilegePresenter$$ViewStateProvider());
		sViewStateProviders.put(SpecialPromotionDetailsPresenter .class,
				new SpecialPromotionDetailsPresenter$$ViewStateProvider());
		sViewStateProviders.put(SpecialPromotionPresenter .class,
				new SpecialPromotionPresenter$$ViewStateProvider());
		sViewStateProviders.put(MemberRenewalPresenter .class,
				new MemberRenewalPresenter$$ViewStateProvider());
		sViewStateProviders.put(SuccessRenewalPresenter .class,
				new SuccessRenewalPresenter$$ViewStateProvider());
		sViewStateProviders.put(MorePresenter .class,
				new MorePresenter$$ViewStateProvider());
		sViewStateProviders.put(CheckBalancePresenter .class,
				new CheckBalancePresenter$$ViewStateProvider());
		sViewStateProviders.put(GiftCardPresenter .class,
				new GiftCardPresenter$$ViewStateProvider());
		sViewStateProviders.put(SetupPasswordPresenter .class,
				new SetupPasswordPresenter$$ViewStateProvider());
		sViewStateProviders.put(MoreHistoryPresenter .class,
				new MoreHistoryPresenter$$ViewStateProvider());
		sViewStateProviders.put(NotificationPresenter .class,
				new NotificationPresenter$$ViewStateProvider());
		sViewStateProviders.put(NotificationDetailPresenter .class,
				new NotificationDetailPresenter$$ViewStateProvider());
		sViewStateProviders.put(PurchaseHistoryDetailPresenter .class,
				new PurchaseHistoryDetailPresenter$$ViewStateProvider());
		sViewStateProviders.put(WebContentPresenter .class,
				new WebContentPresenter$$ViewStateProvider());
		sViewStateProviders.put(MovieDetailsPresenter .class,
				new MovieDetailsPresenter$$ViewStateProvider());
		sViewStateProviders.put(PointsPresenter .class,
				new PointsPresenter$$ViewStateProvider());
		sViewStateProviders.put(QrMemberPresenter .class,
				new QrMemberPresenter$$ViewStateProvider());
		sViewStateProviders.put(RedeemSpecialCouponPresenter .class,
				new RedeemSpecialCouponPresenter$$ViewStateProvider());
		sViewStateProviders.put(RedeemSuccessPresenter .class,
				new RedeemSuccessPresenter$$ViewStateProvider());
		sViewStateProviders.put(RegisterAsMemberPresenter .class,
				new RegisterAsMemberPresenter$$ViewStateProvider());
		sViewStateProviders.put(BcMemberRegistrationPresenter .class,
				new BcMemberRegistrationPresenter$$ViewStateProvider());
		sViewStateProviders.put(ConfirmRegistrationPresenter .class,
				new ConfirmRegistrationPresenter$$ViewStateProvider());
		sViewStateProviders.put(EmailConfirmationPresenter .class,
				new EmailConfirmationPresenter$$ViewStateProvider());
		sViewStateProviders.put(FreeMemberRegistrationPresenter .class,
				new FreeMemberRegistrationPresenter$$ViewStateProvider());
		sViewStateProviders.put(MmmMemberRegistrationPresenter .class,
				new MmmMemberRegistrationPresenter$$ViewStateProvider());
		sViewStateProviders.put(OtpVerificationPresenter .class,
				new OtpVerificationPresenter$$ViewStateProvider());
		sViewStateProviders.put(PrivacyPresenter .class,
				new PrivacyPresenter$$ViewStateProvider());
		sViewStateProviders.put(PriviledgesPresenter .class,
				new PriviledgesPresenter$$ViewStateProvider());
		sViewStateProviders.put(SmartPaymentWebPresenter .class,
				new SmartPaymentWebPresenter$$ViewStateProvider());
		sViewStateProviders.put(TutorialPresenter .class,
				new TutorialPresenter$$ViewStateProvider());
		sViewStateProviders.put(ContainerTicketingPresenter .class,
				new ContainerTicketingPresenter$$ViewStateProvider());
		sViewStateProviders.put(TicketingPresenter .class,
				new TicketingPresenter$$ViewStateProvider());
		sViewStateProviders.put(ScheduleDetailPresenter .class,
				new ScheduleDetailPresenter$$ViewStateProvider());
		sViewStateProviders.put(SchedulePresenter .class,
				new SchedulePresenter$$ViewStateProvider());
		sViewStateProviders.put(FavoritesPresenter .class,
				new FavoritesPresenter$$ViewStateProvider());
		// Written with the full package name because the simple name FeaturePresenter is already
		// taken by the import of the events.feature class. The two are different Class objects, so
		// they form two distinct keys and neither entry overwrites the other. Writing the bare
		// simple name here would instead make the key the imported events class, and this put
		// would replace that provider.
		sViewStateProviders.put(gd.com.client.broadway.presentation.presenter.ticketing.feature.FeaturePresenter .class,
				new gd.com.client.broadway.presentation.presenter.ticketing.feature.FeaturePresenter$$ViewStateProvider());
		sViewStateProviders.put(OtherMoviesPresenter .class,
				new OtherMoviesPresenter$$ViewStateProvider());
		sViewStateProviders.put(ConfirmPaymentPresenter .class,
				new ConfirmPaymentPresenter$$ViewStateProvider());
		sViewStateProviders.put(LoginPurchasePresenter .class,
				new LoginPurchasePresenter$$ViewStateProvider());
		sViewStateProviders.put(ChooseMealPresenter .class,
				new ChooseMealPresenter$$ViewStateProvider());
		sViewStateProviders.put(OrderInfoPresenter .class,
				new OrderInfoPresenter$$ViewStateProvider());
		sViewStateProviders.put(PurchasePresenter .class,
				new PurchasePresenter$$ViewStateProvider());
		sViewStateProviders.put(SeatPlanPresenter .class,
				new SeatPlanPresenter$$ViewStateProvider());
		sViewStateProviders.put(PWPEnrollPresenter .class,
				new PWPEnrollPresenter$$ViewStateProvider());
		sViewStateProviders.put(PWPOTPPresenter .class,
				new PWPOTPPresenter$$ViewStateProvider());
		sViewStateProviders.put(PWPRedeemPresenter .class,
				new PWPRedeemPresenter$$ViewStateProvider());
		sViewStateProviders.put(SpecialContainerPresenter .class,
				new SpecialContainerPresenter$$ViewStateProvider());
		sViewStateProviders.put(SpecialByDatePresenter .class,
				new SpecialByDatePresenter$$ViewStateProvider());
		sViewStateProviders.put(SpecialFeaturePresenter .class,
				new SpecialFeaturePresenter$$ViewStateProvider());
		sViewStateProviders.put(EventListPresenter .class,
				new EventListPresenter$$ViewStateProvider());
		sViewStateProviders.put(UpcomingPresenter .class,
				new UpcomingPresenter$$ViewStateProvider());
		sViewStateProviders.put(UpcomingMoviesPresenter .class,
				new UpcomingMoviesPresenter$$ViewStateProvider());
		// Last provider entry, after which the table holds 89 keys. Registering another presenter
		// takes both its import pair above and a put here, because getViewState finds only classes
		// present in this table.
		sViewStateProviders.put(TransactionsPresenter .class,
				new TransactionsPresenter$$ViewStateProvider());
	}

	/**
	 * Second initializer, run after the first. It neither reads nor writes the provider table, so
	 * the blocks share no data and their relative order does not change any lookup result.
	 */
	static
	{
		// Created empty; as with the provider table, a repeated key would keep only the later
		// list.
		sPresenterBinders = new HashMap<>();
		// The explicit <Object> type argument fixes the list's element type to Object, so it
		// matches the map's value type List<Object>. The list shape allows several binders per
		// view class, though every entry in this block has exactly one.
		sPresenterBinders.put(MainActivity.class, Arrays.<Object>asList(
				new MainActivity$$PresentersBinder()
		));
		sPresenterBinders.put(CinemaFragment.class, Arrays.<Object>asList(
				new CinemaFragment$$PresentersBinder()
		));
		sPresenterBinders.put(CinemaDetailsContainerFragment.class, Arrays.<Object>asList(
				new CinemaDetailsContainerFragment$$PresentersBinder()
		));
		sPresenterBinders.put(CinemaByDateContainerFragment.class, Arrays.<Object>asList(
				new CinemaByDateContainerFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MovieSchedulerFragment.class, Arrays.<Object>asList(
				new MovieSchedulerFragment$$PresentersBinder()
		));
		sPresenterBinders.put(CinemaInfoFragment.class, Arrays.<Object>asList(
				new CinemaInfoFragment$$PresentersBinder()
		));
		sPresenterBinders.put(CinemaByMoviesFragment.class, Arrays.<Object>asList(
				new CinemaByMoviesFragment$$PresentersBinder()
		));
		sPresenterBinders.put(CouponRedemptionFragment.class, Arrays.<Object>asList(
				new CouponRedemptionFragment$$PresentersBinder()
		));
		sPresenterBinders.put(EventsFragment.class, Arrays.<Object>asList(
				new EventsFragment$$PresentersBinder()
		));
		sPresenterBinders.put(CalendarFragment.class, Arrays.<Object>asList(
				new CalendarFragment$$PresentersBinder()
		));
		sPresenterBinders.put(EventDetailFragment.class, Arrays.<Object>asList(
				new EventDetailFragment$$PresentersBinder()
		));
		sPresenterBinders.put(FavouriteEventsFragment.class, Arrays.<Object>asList(
				new FavouriteEventsFragment$$PresentersBinder()
		));
		sPresenterBinders.put(FeatureFragment.class, Arrays.<Object>asList(
				new FeatureFragment$$PresentersBinder()
		));
		sPresenterBinders.put(SearchEventFragment.class, Arrays.<Object>asList(
				new SearchEventFragment$$PresentersBinder()
		));
		sPresenterBinders.put(HistoryFragment.class, Arrays.<Object>asList(
				new HistoryFragment$$PresentersBinder()
		));
		// Worked lookup: getPresenterBinders(HomeFragment.class) returns a one-element list whose
		// only element is the binder created here. getPresenterBinders(HomePresenter.class)
		// returns null, because presenter classes are keys only in the provider table.
		sPresenterBinders.put(HomeFragment.class, Arrays.<Object>asList(
				new HomeFragment$$PresentersBinder()
		));
		sPresenterBinders.put(EnableFingerprintFragment.class, Arrays.<Object>asList(
				new EnableFingerprintFragment$$PresentersBinder()
		));
		sPresenterBinders.put(FingerPrintEnabledFragment.class, Arrays.<Object>asList(
				new FingerPrintEnabledFragment$$PresentersBinder()
		));
		sPresenterBinders.put(LoginFragment.class, Arrays.<Object>asList(
				new LoginFragment$$PresentersBinder()
		));
		sPresenterBinders.put(SelectLanguageFragment.class, Arrays.<Object>asList(
				new SelectLanguageFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MembershipLoginFragment.class, Arrays.<Object>asList(
				new MembershipLoginFragment$$PresentersBinder()
		));
		sPresenterBinders.put(ResetPasswordFragment.class, Arrays.<Object>asList(
				new ResetPasswordFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MemberLoginFragment.class, Arrays.<Object>asList(
				new MemberLoginFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MemberFragment.class, Arrays.<Object>asList(
				new MemberFragment$$PresentersBinder()
		));
		sPresenterBinders.put(ChangePasswordFragment.class, Arrays.<Object>asList(
				new ChangePasswordFragment$$PresentersBinder()
		));
		// Three edit-profile fragments are registered as three separate keys, each with its own
		// binder instance. A lookup for one of them never returns another's list, and because
		// matching is by exact class, a superclass they might share is never consulted.
		sPresenterBinders.put(EditProfileAmcFragment.class, Arrays.<Object>asList(
				new EditProfileAmcFragment$$PresentersBinder()
		));
		sPresenterBinders.put(EditProfileBcFragment.class, Arrays.<Object>asList(
				new EditProfileBcFragment$$PresentersBinder()
		));
		sPresenterBinders.put(EditProfileMmFragment.class, Arrays.<Object>asList(
				new EditProfileMmFragment$$PresentersBinder()
		));
		sPresenterBinders.put(ProfilePhotoEditorFragment.class, Arrays.<Object>asList(
				new ProfilePhotoEditorFragment$$PresentersBinder()
		));
		sPresenterBinders.put(InboxDetailFragment.class, Arrays.<Object>asList(
				new InboxDetailFragment$$PresentersBinder()
		));
		sPresenterBinders.put(InboxFragment.class, Arrays.<Object>asList(
				new InboxFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MyMoviesAllFragment.class, Arrays.<Object>asList(
				new MyMoviesAllFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MyMovieDetailFragment.class, Arrays.<Object>asList(
				new MyMovieDetailFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MyMovieSearchFragment.class, Arrays.<Object>asList(
				new MyMovieSearchFragment$$PresentersBinder()
		));
		sPresenterBinders.put(ShareMovieFragment.class, Arrays.<Object>asList(
				new ShareMovieFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MyMoviesYearFragment.class, Arrays.<Object>asList(
				new MyMoviesYearFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MyWalletFragment.class, Arrays.<Object>asList(
				new MyWalletFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MyWalletDetailFragment.class, Arrays.<Object>asList(
				new MyWalletDetailFragment$$PresentersBinder()
		));
		// Keys are not limited to activities and fragments; this one is a dialog class. Any class
		// can serve as a key, because the map only compares Class identity.
		sPresenterBinders.put(RedeemCouponAlertDialog.class, Arrays.<Object>asList(
				new RedeemCouponAlertDialog$$PresentersBinder()
		));
		sPresenterBinders.put(PrivilegesFragment.class, Arrays.<Object>asList(
				new PrivilegesFragment$$PresentersBinder()
		));
		sPresenterBinders.put(SpecialPromotionFragment.class, Arrays.<Object>asList(
				new SpecialPromotionFragment$$PresentersBinder()
		));
		sPresenterBinders.put(SpecialPromotionDetailsFragment.class, Arrays.<Object>asList(
				new SpecialPromotionDetailsFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MemberRenewalFragment.class, Arrays.<Object>asList(
				new MemberRenewalFragment$$PresentersBinder()
		));
		sPresenterBinders.put(SuccessRenewalFragment.class, Arrays.<Object>asList(
				new SuccessRenewalFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MoreFragment.class, Arrays.<Object>asList(
				new MoreFragment$$PresentersBinder()
		));
		sPresenterBinders.put(CheckBalanceFragment.class, Arrays.<Object>asList(
				new CheckBalanceFragment$$PresentersBinder()
		));
		sPresenterBinders.put(GiftCardFragment.class, Arrays.<Object>asList(
				new GiftCardFragment$$PresentersBinder()
		));
		sPresenterBinders.put(SetupPasswordFragment.class, Arrays.<Object>asList(
				new SetupPasswordFragment$$PresentersBinder()
		));
		sPresenterBinders.put(NotificationFragment.class, Arrays.<Object>asList(
				new NotificationFragment$$PresentersBinder()
		));
		sPresenterBinders.put(PurchaseHistoryFragment.class, Arrays.<Object>asList(
				new PurchaseHistoryFragment$$PresentersBinder()
		));
		sPresenterBinders.put(NotificationDetailFragment.class, Arrays.<Object>asList(
				new NotificationDetailFragment$$PresentersBinder()
		));
		sPresenterBinders.put(PurchaseHistoryDetailFragment.class, Arrays.<Object>asList(
				new PurchaseHistoryDetailFragment$$PresentersBinder()
		));
		sPresenterBinders.put(WebContentFragment.class, Arrays.<Object>asList(
				new WebContentFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MovieDetailsContainerFragment.class, Arrays.<Object>asList(
				new MovieDetailsContainerFragment$$PresentersBinder()
		));
		sPresenterBinders.put(ScheduleContainerFragment.class, Arrays.<Object>asList(
				new ScheduleContainerFragment$$PresentersBinder()
		));
		sPresenterBinders.put(ScheduleFragment.class, Arrays.<Object>asList(
				new ScheduleFragment$$PresentersBinder()
		));
		sPresenterBinders.put(PointsFragment.class, Arrays.<Object>asList(
				new PointsFragment$$PresentersBinder()
		));
		sPresenterBinders.put(QrMemberFragment.class, Arrays.<Object>asList(
				new QrMemberFragment$$PresentersBinder()
		));
		sPresenterBinders.put(RedeemSuccessFragment.class, Arrays.<Object>asList(
				new RedeemSuccessFragment$$PresentersBinder()
		));
		sPresenterBinders.put(RegisterAsMemberFragment.class, Arrays.<Object>asList(
				new RegisterAsMemberFragment$$PresentersBinder()
		));
		sPresenterBinders.put(BcMemberRegistrationFragment.class, Arrays.<Object>asList(
				new BcMemberRegistrationFragment$$PresentersBinder()
		));
		sPresenterBinders.put(ConfirmRegistrationFragment.class, Arrays.<Object>asList(
				new ConfirmRegistrationFragment$$PresentersBinder()
		));
		sPresenterBinders.put(EmailConfirmationFragment.class, Arrays.<Object>asList(
				new EmailConfirmationFragment$$PresentersBinder()
		));
		sPresenterBinders.put(FreeMemberRegistrationFragment.class, Arrays.<Object>asList(
				new FreeMemberRegistrationFragment$$PresentersBinder()
		));
		sPresenterBinders.put(MmmMemberRegistrationFragment.class, Arrays.<Object>asList(
				new MmmMemberRegistrationFragment$$PresentersBinder()
		));
		sPresenterBinders.put(OtpVerificationFragment.class, Arrays.<Object>asList(
				new OtpVerificationFragment$$PresentersBinder()
		));
		sPresenterBinders.put(PrivacyFragment.class, Arrays.<Object>asList(
				new PrivacyFragment$$PresentersBinder()
		));
		// Written with the full package name because the simple name PrivilegesFragment is already
		// taken by the import of the member.privileges fragment. The two are distinct Class keys,
		// each with its own binder. Using the bare simple name here would make this put replace
		// the member fragment's list instead of adding a new entry.
		sPresenterBinders.put(gd.com.client.broadway.ui.fragment.registration.privileges.PrivilegesFragment.class, Arrays.<Object>asList(
				new gd.com.client.broadway.ui.fragment.registration.privileges.PrivilegesFragment$$PresentersBinder()
		));
		sPresenterBinders.put(SmartPaymentWebFragment.class, Arrays.<Object>asList(
				new SmartPaymentWebFragment$$PresentersBinder()
		));
		sPresenterBinders.put(TermsAndConditionsFragment.class, Arrays.<Object>asList(
				new TermsAndConditionsFragment$$PresentersBinder()
		));
		sPresenterBinders.put(TutorialFragment.class, Arrays.<Object>asList(
				new TutorialFragment$$PresentersBinder()
		));
		sPresenterBinders.put(FavoritesFragment.class, Arrays.<Object>asList(
				new FavoritesFragment$$PresentersBinder()
		));
		sPresenterBinders.put(ConfirmPaymentFragment.class, Arrays.<Object>asList(
				new ConfirmPaymentFragment$$PresentersBinder()
		));
		sPresenterBinders.put(LoginPurchaseFragment.class, Arrays.<Object>asList(
				new LoginPurchaseFragment$$PresentersBinder()
		));
		sPresenterBinders.put(ChooseMealFragment.class, Arrays.<Object>asList(
				new ChooseMealFragment$$PresentersBinder()
		));
		sPresenterBinders.put(OrderInfoFragment.class, Arrays.<Object>asList(
				new OrderInfoFragment$$PresentersBinder()
		));
		sPresenterBinders.put(PreviewSeatPlanFragment.class, Arrays.<Object>asList(
				new PreviewSeatPlanFragment$$PresentersBinder()
		));
		sPresenterBinders.put(PWPEnrollFragment.class, Arrays.<Object>asList(
				new PWPEnrollFragment$$PresentersBinder()
		));
		sPresenterBinders.put(PWPEnrollOTPFragment.class, Arrays.<Object>asList(
				new PWPEnrollOTPFragment$$PresentersBinder()
		));
		sPresenterBinders.put(PWPRedeemFragment.class, Arrays.<Object>asList(
				new PWPRedeemFragment$$PresentersBinder()
		));
		sPresenterBinders.put(SeatPlanFragment.class, Arrays.<Object>asList(
				new SeatPlanFragment$$PresentersBinder()
		));
		sPresenterBinders.put(SpecialContainerFragment.class, Arrays.<Object>asList(
				new SpecialContainerFragment$$PresentersBinder()
		));
		sPresenterBinders.put(SpecialByDateContainerFragment.class, Arrays.<Object>asList(
				new SpecialByDateContainerFragment$$PresentersBinder()
		));
		sPresenterBinders.put(EventsListFragment.class, Arrays.<Object>asList(
				new EventsListFragment$$PresentersBinder()
		));
		sPresenterBinders.put(SpecialFeatureFragment.class, Arrays.<Object>asList(
				new SpecialFeatureFragment$$PresentersBinder()
		));
		sPresenterBinders.put(ContainerTicketingFragment.class, Arrays.<Object>asList(
				new ContainerTicketingFragment$$PresentersBinder()
		));
		sPresenterBinders.put(TicketingFragment.class, Arrays.<Object>asList(
				new TicketingFragment$$PresentersBinder()
		));
		sPresenterBinders.put(TicketingFeatureFragment.class, Arrays.<Object>asList(
				new TicketingFeatureFragment$$PresentersBinder()
		));
		sPresenterBinders.put(OtherMoviesFragment.class, Arrays.<Object>asList(
				new OtherMoviesFragment$$PresentersBinder()
		));
		sPresenterBinders.put(UpcomingFragment.class, Arrays.<Object>asList(
				new UpcomingFragment$$PresentersBinder()
		));
		sPresenterBinders.put(UpcomingMoviesFragment.class, Arrays.<Object>asList(
				new UpcomingMoviesFragment$$PresentersBinder()
		));
		// Last binder entry, after which the table holds 92 keys. A view class missing from it
		// makes getPresenterBinders return null, not an empty list, so callers have to handle
		// null.
		sPresenterBinders.put(TransactionsFragment.class, Arrays.<Object>asList(
				new TransactionsFragment$$PresentersBinder()
		));
	}

	/**
	 * Third initializer, independent of the other two; it fills the strategy table with exactly
	 * five entries.
	 */
	static
	{
		// Created empty; each put below uses a distinct strategy class, so all five entries
		// survive.
		sStrategies = new HashMap<>();
		// Each strategy is registered under its own class.
		// getStrategy(AddToEndSingleStrategy.class) therefore returns this very instance, and the
		// same one on every call, for as long as this class stays loaded.
		sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
		sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
		// Instances are built with no-argument constructors, so every strategy in this table is
		// created without any configuration. The same object then serves every caller that looks
		// up its class.
		sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
		sStrategies.put(SingleStateStrategy.class, new SingleStateStrategy());
		// A strategy class not among these five lines is not in the table, and getStrategy returns
		// null for it. Supporting another one would take one more put of the same shape in this
		// block.
		sStrategies.put(SkipStrategy.class, new SkipStrategy());
	}

	/**
	 * Finds the provider registered for the exact presenter class and, when there is one,
	 * delegates to its getViewState. The result comes back typed as Object, so the caller casts it
	 * to the view state type it expects. The annotations only silence compiler and IDE warnings
	 * and change no behavior.
	 */
	@SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
	public static Object getViewState(final Class<?> presenterClass)
	{
		// ViewStateProvider is used without an import, so it resolves from this same package. The
		// cast is checked at run time: a stored value that is not a ViewStateProvider would throw
		// ClassCastException here. Casting null always succeeds, so a missed lookup reaches the
		// null test below without error.
		@SuppressWarnings("ConstantConditions")
		ViewStateProvider provider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
		// Returns null for any class without an entry, including a null argument, since
		// HashMap.get(null) finds nothing when no null key was put. The provider is never called
		// in that case.
		if (provider == null)
			return null;
		// Called on the single provider stored in the table, so the same provider object answers
		// every request for this presenter class.
		return provider.getViewState();
	}

	/**
	 * Returns the stored list itself, not a copy, or null when the class has no entry. The
	 * argument is the class of the view whose presenters are to be bound, and it must match a key
	 * exactly.
	 */
	@SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
	public static List<Object> getPresenterBinders(final Class<?> delegated)
	{
		// The map's result is passed straight through with no check. An unregistered class and a
		// null argument therefore both yield null to the caller.
		return sPresenterBinders.get(delegated);
	}

	/**
	 * Returns the shared strategy instance for the exact class given, or null when the class is
	 * not one of the five registered above.
	 */
	@SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
	public static Object getStrategy(final Class<?> strategyClass)
	{
		// The result is typed Object, so callers cast it to the strategy type they need. With the
		// table as filled above, getStrategy(SkipStrategy.class) returns the SkipStrategy object
		// created in the third static block.
		return sStrategies.get(strategyClass);
	}

}
