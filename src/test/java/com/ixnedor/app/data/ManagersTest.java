/*
 * Exercises the data-layer managers wired by the ServiceModule provider functions against a local
 * StubServer. setUp starts the server and sets API_URL_PROPERTY to its url ahead of the provider
 * calls, then builds the session, Firebase and tracker managers and an ApiManager over a Retrofit
 * client; tearDown stops the server, clears the property and stops Koin. Calls return Rx streams
 * that deliver on the main thread, so await pumps the Robolectric main looper until something
 * arrives. Failures surface as ApiException, and the tests compare its Reason.
 */
package com.ixnedor.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.ixnedor.app.data.api.ApiException;
import com.ixnedor.app.data.managers.ApiErrorHandler;
import com.ixnedor.app.data.managers.ApiManager;
import com.ixnedor.app.data.managers.BalanceTrackerManager;
import com.ixnedor.app.data.managers.FirebaseManager;
import com.ixnedor.app.data.managers.SessionManager;
import com.ixnedor.app.data.model.response.BalanceResponse;
import com.ixnedor.app.data.model.response.PointsHistoryResponse;
import com.ixnedor.app.data.model.response.TransactionsResponse;
import com.ixnedor.app.di.modules.ServiceModuleKt;
import com.ixnedor.stub.StubServer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.observers.TestObserver;
import java.io.IOException;
import okhttp3.ResponseBody;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import retrofit2.Response;

/** The data layer's managers, built as ServiceModule builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ManagersTest {
    /**
     * Card, CVV and market shared by the tests; the password is set per test to choose between
     * success and UNAUTHORIZED.
     */
    private static final String CARD = "4520880012345672", CVV = "123", MARKET = "56";
    private StubServer server;
    private SessionManager session;
    private BalanceTrackerManager tracker;
    private ApiManager api;

    @Before public void setUp() throws IOException {
        server = StubServer.start(0);
        System.setProperty(ServiceModuleKt.API_URL_PROPERTY, server.url());
        session = ServiceModuleKt.provideSessionManager();
        FirebaseManager firebase = ServiceModuleKt.provideFirebaseManager();
        tracker = ServiceModuleKt.provideBalanceTrackerManager(session, firebase);
        api = ServiceModuleKt.provideApiManager(ServiceModuleKt.provideRetrofit(ServiceModuleKt.provideOkHttpClient(),
                ServiceModuleKt.getBASE_URL()), session, tracker, firebase);
    }

    @After public void tearDown() {
        server.stop();
        System.clearProperty(ServiceModuleKt.API_URL_PROPERTY);
        // Stops any global Koin context so the next test does not inherit one from this test.
        GlobalContextKt.stopKoin();
    }

    /** Runs the main looper until the stream ends (results are delivered on the main thread). */
    private static <T> TestObserver<T> await(ObservableSource<T> source) throws InterruptedException {
        TestObserver<T> o = new TestObserver<>();
        source.subscribe(o);
        // Polls up to 1000 times with 10 ms sleeps, about 10 s in all, and stops at the first
        // value rather than completion, since the tests read only values().get(0).
        for (int i = 0; i < 1000 && o.valueCount() == 0 && !o.isTerminated(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return o;
    }

    private static ApiException.Reason reason(TestObserver<?> o) {
        // Fails the test unless the error is an ApiException, then returns only the first error's
        // reason.
        o.assertError(ApiException.class);
        return ((ApiException) o.errors().get(0)).getReason();
    }

    @Test public void goodCredentialsGiveBalanceMergedFromTrackerAndProfile() throws Exception {
        session.setCredentials(CARD, CVV, "Passw0rd1");
        BalanceResponse b = await(api.getBalance(MARKET, false)).assertNoErrors().values().get(0);
        // Balance and card status are compared with the server's own records instead of fixed
        // figures.
        assertEquals(server.balance(CARD), b.getBalance(), 0.001);
        assertEquals(server.cardStatus(CARD), b.getDetail());
        assertEquals("Avery Tremblay", b.getName_card());
        assertEquals("4520 **** **** 5672", b.getMaskedcardno());
        assertEquals("avery.tremblay@mail.example", b.getEmail_address());
        // The session keeps the very object the stream emitted, not a copy.
        assertSame(b, session.getBalanceInfo());
    }

    @Test public void wrongPasswordIsUnauthorizedAndLogsOut() throws Exception {
        session.setCredentials(CARD, CVV, "wrong");
        assertEquals(ApiException.Reason.UNAUTHORIZED, reason(await(api.getBalance(MARKET, false))));
        // An unauthorized answer also clears the stored token to an empty string.
        assertEquals("", session.getToken());
    }

    @Test public void otherHttpStatusIsServerError() throws Exception {
        // A Retrofit HttpException with status 500 is built directly and passed to
        // ApiErrorHandler, with no network call; it maps to SERVER_ERROR.
        HttpException e = new HttpException(Response.error(500, ResponseBody.create(null, "{}")));
        assertEquals(ApiException.Reason.SERVER_ERROR, reason(await(new ApiErrorHandler<>(api, false).apply(e))));
    }

    @Test public void ioFailureIsNetworkError() throws Exception {
        // The handler accepts the tracker as its first argument too; an IOException maps to
        // NETWORK_ERROR.
        assertEquals(ApiException.Reason.NETWORK_ERROR,
                reason(await(new ApiErrorHandler<>(tracker, false).apply(new IOException("unreachable")))));
    }

    @Test public void transactionsAndPointsOfTheSameRangeComeFromTheCacheAndOthersFromTheServer() throws Exception {
        session.setCredentials(CARD, CVV, "Passw0rd1");
        // A 30-day window ending now; the narrower window below covers only the last 2 days.
        DateTime end = DateTime.now(), start = end.minusDays(30);
        TransactionsResponse first = await(api.getTransactions(MARKET, start, end)).values().get(0);
        assertTrue(first.getTransList().size() > 1);
        // The same range returns the same instance, served from the cache; a different range is a
        // new object holding a single transaction.
        assertSame(first, await(api.getTransactions(MARKET, start, end)).values().get(0));
        TransactionsResponse other = await(api.getTransactions(MARKET, end.minusDays(2), end)).values().get(0);
        assertNotSame(first, other);
        assertEquals(1, other.getTransList().size());

        // Points history follows the same rule: 2 entries in 30 days, the cached instance again
        // for that range, 1 entry in the last 2 days.
        PointsHistoryResponse points = await(api.getPointsHistory(start, end)).values().get(0);
        assertEquals(2, points.getTransList().size());
        assertSame(points, await(api.getPointsHistory(start, end)).values().get(0));
        assertEquals(1, await(api.getPointsHistory(end.minusDays(2), end)).values().get(0).getTransList().size());
    }

    @Test public void trackerFailuresKeepTheirReasonThroughApiManager() throws Exception {
        session.setCredentials(CARD, CVV, "wrong");
        DateTime end = DateTime.now();
        // Transactions and card suspension keep UNAUTHORIZED as their reason after passing through
        // ApiManager.
        assertEquals(ApiException.Reason.UNAUTHORIZED, reason(await(api.getTransactions(MARKET, end.minusDays(30), end))));
        assertEquals(ApiException.Reason.UNAUTHORIZED, reason(await(api.suspendCard(MARKET))));
    }
}
