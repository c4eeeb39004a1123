package gd.com.client.broadway.di

import gd.com.client.broadway.entity.ticketing.common.LocalBookmarkedMovies
import gd.com.client.broadway.model.data.filesystem.InternalStorage
import gd.com.client.broadway.model.interactor.bookmark.BookmarkInteractor
import gd.com.client.broadway.model.interactor.cinema.CinemaByDateInteractor
import gd.com.client.broadway.model.interactor.cinema.CinemaDetailsContainerInteractor
import gd.com.client.broadway.model.interactor.cinema.CinemaInteractor
import gd.com.client.broadway.model.interactor.common.CommonInteractor
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import gd.com.client.broadway.model.interactor.coupon_redemption.CouponRedemptionInteractor
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.interactor.history.HistoryInteractor
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.member.InboxInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.member.MyMovieDetailInteractor
import gd.com.client.broadway.model.interactor.member.MyMovieSearchInteractor
import gd.com.client.broadway.model.interactor.member.MyMoviesYearInteractor
import gd.com.client.broadway.model.interactor.member.ShareMovieInteractor
import gd.com.client.broadway.model.interactor.more.AppInteractor
import gd.com.client.broadway.model.interactor.more.GiftCardInteractor
import gd.com.client.broadway.model.interactor.movie.schedule.ScheduleInteractor
import gd.com.client.broadway.model.interactor.points.PointsInteractor
import gd.com.client.broadway.model.interactor.redeem_success.RedeemSuccessInteractor
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.model.interactor.ticketing.TicketingMoviesInteractor
import gd.com.client.broadway.model.interactor.ticketing.purchase.order.OrderInfoInteractor
import gd.com.client.broadway.model.interactor.ticketing.purchase.payment.visa.VisaPaymentInteractor
import gd.com.client.broadway.model.interactor.ticketing.purchase.preview.PurchaseInteractor
import gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.enroll.PWPEnrollInteractor
import gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.otp.PWPOTPInteractor
import gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.redeem.PWPRedeemInteractor
import gd.com.client.broadway.model.interactor.ticketing.special.SpecialInteractor
import gd.com.client.broadway.model.interactor.ticketing.upcoming.UpcomingInteractor
import gd.com.client.broadway.model.interactor.transactions.TransactionsInteractor
import gd.com.client.broadway.model.repository.AppRepository
import gd.com.client.broadway.model.repository.BookmarkRepository
import gd.com.client.broadway.model.repository.CommonRepository
import gd.com.client.broadway.model.repository.CouponRepository
import gd.com.client.broadway.model.repository.GiftCardRepository
import gd.com.client.broadway.model.repository.HistoryRepository
import gd.com.client.broadway.model.repository.MembershipRepository
import gd.com.client.broadway.model.repository.PayPalPaymentRepository
import gd.com.client.broadway.model.repository.PaymentRepository
import gd.com.client.broadway.model.repository.ShareRepository
import gd.com.client.broadway.model.repository.SpecialRepository
import gd.com.client.broadway.model.repository.TicketingRepository
import gd.com.client.broadway.model.repository.TransactionRepository

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.ModuleDeclaration

// Singletons first, everything else is created anew on each request.
val appModuleDefinition: ModuleDeclaration = {
    // One LocalBookmarkedMovies is shared by every consumer for the whole app lifetime, so
    // bookmark state held in it is seen by all screens. Turning this into a factory would give
    // each consumer its own empty copy.
    single(definition = LocalBookmarkedMoviesSingle)
    // ShareInteractor is a singleton, so the dependency it gets is resolved once, on first
    // request, and kept for the app lifetime even where that dependency is itself declared as a
    // factory.
    single(definition = ShareInteractorSingle)

    // Repositories declared with factory are rebuilt on every get(), so no state kept in a
    // repository survives between two interactors or two requests. Anything meant to be shared
    // must be declared with single instead.
    factory { MembershipRepository(get()) }
    factory { CommonRepository(get()) }
    factory(definition = TicketingRepositoryProvider)

    // Each get() here is resolved by type when the interactor is requested, not when the module is
    // loaded. A missing or duplicate definition for that type therefore only fails the first time
    // this interactor is asked for.
    factory(definition = TicketingMoviesInteractorProvider)
    factory(definition = UpcomingInteractorProvider)
    factory(definition = SpecialInteractorProvider)
    factory(definition = ScheduleInteractorProvider)
    factory(definition = PurchaseInteractorFactory)
    // Order of definitions in a Koin module does not matter for resolution; a factory may depend
    // on one declared further down, as OrderInfoInteractor or VisaPaymentInteractor may on this
    // one.
    factory(definition = PaymentRepositoryFactory)
    factory(definition = OrderInfoInteractorFactory)
    factory(definition = VisaPaymentInteractorFactory)
    factory(definition = CinemaInteractorFactory)
    factory(definition = CinemaDetailsContainerInteractorFactory)
    factory(definition = CinemaByDateInteractorFactory)
    factory(definition = EventsPromotionsInteractorFactory)
    // BookmarkRepository takes a dependency of its own, so each BookmarkInteractor built below
    // also triggers a fresh BookmarkRepository, while a singleton it depends on stays shared.
    factory(definition = BookmarkRepositoryFactory)
    factory(definition = BookmarkInteractorFactory)
    factory(definition = RegistrationInteractorFactory)
    factory(definition = LoginInteractorFactory)
    factory(definition = MemberInteractorFactory)
    factory(definition = CommonInteractorFactory)
    factory { PayPalPaymentRepository(get()) }
    factory { PointsInteractor(get()) }
    factory { InboxInteractor(get()) }
    factory { HistoryInteractor(get()) }
    factory { HistoryRepository(get()) }
    factory { TransactionsInteractor(get()) }
    factory { TransactionRepository(get()) }
    factory { SpecialRepository(get()) }
    factory { CouponRepository(get()) }
    factory { CouponInteractor(get()) }

    // ========== MY MOVIES YEAR INTERACTOR ========================================================================= //

    factory { MyMoviesYearInteractor() }

    // ========== SHARE MOVIE INTERACTOR ========================================================================= //

    factory { ShareMovieInteractor(provideLanguage()) }

    // ========== MY MOVIE DETAIL INTERACTOR ========================================================================= //

    factory { MyMovieDetailInteractor(provideLanguage()) }

    // ========== SHARE REPOSITORY ========================================================================= //

    factory { ShareRepository(get(), get(), shareFileName) }

    // These factories follow the same rule as above: every request builds a new instance along
    // with any factory-declared dependencies it resolves.
    factory { CouponRedemptionInteractor(get()) }
    factory { RedeemSuccessInteractor(get()) }
    // androidContext() only resolves if the Koin application was started with a context; without
    // one, requesting InternalStorage fails at resolution time rather than at module load.
    factory(definition = InternalStorageProvider)
    factory(definition = MyMovieSearchInteractorProvider)
    factory(definition = GiftCardRepositoryProvider)
    factory(definition = GiftCardInteractorProvider)

    // ========== APP REPOSITORY ========================================================================= //

    factory(definition = AppRepositoryProvider)

    // ========== APP INTERACTOR ========================================================================= //

    factory(definition = AppInteractorProvider)

    // ========== PWP ENROLL INTERACTOR ========================================================================= //

    factory(definition = PWPEnrollInteractorProvider)

    // ========== PWP OTP INTERACTOR ========================================================================= //

    factory(definition = PWPOTPInteractorProvider)

    // ========== PWP REDEEM INTERACTOR ========================================================================= //

    factory(definition = PWPRedeemInteractorProvider)
}
