/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * BankServer: starts the stand-in on 127.0.0.1 (HTTPS with the committed self-signed certificate,
 * or plain HTTP), seeds its in-memory bank and registers the endpoints of each job area.
 *
 *   BankServer bank = BankServer.start(0);          // 0 = a free port
 *   bank.baseUrl()   -> https://127.0.0.1:<port>/mobile-api-gateway/api/
 *   BankServer.lastOtp("1002345")                   // the SMS code last sent to a user
 *   bank.stop();
 *
 * Standalone: java stubs.bank.BankServer [--port 8443] [--plain] [--verbose]
 */
package stubs.bank;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BankServer {

    /** The gateway's path; the app's base URL is this plus "v1/" (or "v2/"). */
    public static final String API = "/mobile-api-gateway/api/";

    private static final List<BankServer> RUNNING = new CopyOnWriteArrayList<>();

    final Bank bank = new Bank();
    final Auth auth;
    final Router router = new Router();
    final OAuthArea oauth = new OAuthArea(this);
    final ThreeDGate threeD = new ThreeDGate(this);
    /** The review service the bank's review communications name, an outside server. */
    final ReviewService review = new ReviewService(this);
    /** The Smart Invest demo's server, an outside server: its own HTTPS port. */
    final InvestDemo investDemo;
    final AtomicInteger countlyRequests = new AtomicInteger();
    final boolean verbose = Boolean.getBoolean("bank.stub.verbose");
    /** Standalone, the SMS codes are printed so that a person can log in. */
    volatile boolean announceOtps;
    /** The unique code's length the third-party keys hand out as unicode-otp-length; null, no such key. */
    public volatile String unicodeOtpLength;
    private final HttpServer http;
    private final ExecutorService executor;
    private final boolean tls;

    private BankServer(int port, boolean tls) throws IOException, GeneralSecurityException {
        this.tls = tls;
        PrivateKey key = Crypto.handshakePrivateKey();
        auth = new Auth(key, Crypto.publicKeyOf(key));
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        if (tls) {
            KeyStore store = Crypto.tlsKeyStore();
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, Crypto.TLS_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(context));
            http = https;
        } else {
            http = HttpServer.create(address, 0);
        }
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "bank-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", new Gateway(this));
        http.createContext(ThreeDGate.PATH, threeD);
        http.createContext(ReviewService.API, review);
        http.createContext(ReviewService.PAGE, review);
        investDemo = new InvestDemo();
        bank.origin = origin();
        Seed.fill(bank, auth);
        InvestDemo.addTexts(this);
        PublicArea.register(router);
        LoginArea.register(router);
        ProfileArea.register(router);
        AccountsArea.register(router);
        CardsArea.register(router);
        CardsJobsArea.register(router);
        ProductsArea.register(router);
        AuthJobsArea.register(router);
        PaymentsArea.register(router);
        DepositsArea.register(router);
        ProfileJobsArea.register(router);
        MyFinanceArea.register(router);
        OnboardingArea.register(router);
        CardlessArea.register(router);
        SmartPayArea.register(router);
        AccountJobsArea.register(router);
        BudgetArea.register(router);
        MoneyRequestsArea.register(router);
        ClaimsArea.register(router);
        AssetsArea.register(router);
        TransfersArea.register(router);
        RechargeArea.register(router);
        NfcArea.register(router);
        ApplicationsArea.register(router);
        PaymentKindsArea.register(router);
        PendingApprovalsArea.register(router);
        FinesArea.register(router);
        ReferencePaymentsArea.register(router);
        PensionsArea.register(router);
        RiaArea.register(router);
        InvestmentsArea.register(router);
        InsuranceArea.register(router);
        MerchantArea.register(router);
        VisaDirectArea.register(router);
    }

    /** Starts the stand-in over HTTPS on 127.0.0.1; port 0 takes a free port. */
    public static BankServer start(int port) {
        return start(port, true);
    }

    /** Starts the stand-in on 127.0.0.1, over HTTPS when tls is true, else plain HTTP. */
    public static BankServer start(int port, boolean tls) {
        try {
            BankServer server = new BankServer(port, tls);
            server.http.start();
            server.bank.origin = server.origin();
            RUNNING.add(server);
            return server;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("bank stand-in could not start: " + e, e);
        }
    }

    public void stop() {
        RUNNING.remove(this);
        http.stop(0);
        investDemo.stop();
        executor.shutdownNow();
        try {
            executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Scheme, host and port, e.g. https://127.0.0.1:43127 */
    public String origin() {
        return (tls ? "https" : "http") + "://127.0.0.1:" + port();
    }

    /** The gateway base URL the app's services append "v1/" to. */
    public String baseUrl() {
        return origin() + API;
    }

    public String handshakeUrl() {
        return baseUrl() + "v1/cryptography/handshake";
    }

    public String tokenUrl() {
        return baseUrl() + "v1/oauth/token";
    }

    public String refreshTokenUrl() {
        return baseUrl() + "v1/oauth/token/refresh";
    }

    /** The handshake public key as the app's NetworkKit takes it: base64 of the X.509 DER. */
    public String rsaPublicKey() {
        return Crypto.publicKeyBase64(auth.publicKey);
    }

    /** The OAuth client the third-party-keys endpoint hands out as clientId / clientSecret. */
    public String clientId() {
        return auth.clientId;
    }

    public String clientSecret() {
        return auth.clientSecret;
    }

    /** The SMS code last sent to this user of this server, or null. */
    public String otp(String username) {
        Auth.Login login = auth.login(username);
        synchronized (auth) {
            return login == null ? null : login.lastOtp;
        }
    }

    /** The SMS code last sent to this user by a running stand-in (the latest started first). */
    public static String lastOtp(String username) {
        for (int i = RUNNING.size() - 1; i >= 0; i--) {
            String code = RUNNING.get(i).otp(username);
            if (code != null) {
                return code;
            }
        }
        return null;
    }

    /** The code last sent to this newcomer's email by digital onboarding, or null. */
    public String emailCode(String email) {
        return OnboardingArea.lastEmailCode(bank, email);
    }

    /** How many digital-onboarding applications newcomers have opened. */
    public int onboardingApplications() {
        return OnboardingArea.applicationCount(bank);
    }

    /** The stage of the onboarding application opened on this device, or null. */
    public String onboardingStage(String deviceId) {
        return OnboardingArea.applicationStage(bank, deviceId);
    }

    /** The customer details ("city postalCode branch street") saved on this device's onboarding application, or null. */
    public String onboardingDetails(String deviceId) {
        return OnboardingArea.applicationDetails(bank, deviceId);
    }

    /** The video identification's operator (an outside server) decides on this device's onboarding application. */
    public void decideVideoIdentification(String deviceId, boolean accepted) {
        OnboardingArea.decideVideoIdentification(bank, deviceId, accepted);
    }

    /** Whether the bank requires newcomers to read their ID card's chip over NFC before their password. */
    public void requireOnboardingNfc(boolean required) {
        OnboardingArea.requireNfc(bank, required);
    }

    /**
     * The video identification's server reports the ID card (dates yyyy-MM-dd) it read for this device's application
     * and the phone number it verified.
     */
    public void identifyApplicant(String deviceId, String documentNumber, String personalNumber, String lastName,
            String firstName, String birthDate, String expiryDate, String phoneCountryCode, String phoneNumber) {
        OnboardingArea.identifyApplicant(bank, deviceId, documentNumber, personalNumber, lastName, firstName, birthDate, expiryDate,
                phoneCountryCode, phoneNumber);
    }

    /** The video identification's server (its stand-in) at which the bank opens onboarding's video sessions. */
    public void useVideoIdServer(stubs.videoid.VideoIdServer server) {
        OnboardingArea.useVideoServer(bank, server);
    }

    /** The errors the video identification of this device's onboarding application ended with. */
    public java.util.List<String> onboardingVideoErrors(String deviceId) {
        return OnboardingArea.videoErrors(bank, deviceId);
    }

    /** The video id the bank kept for this device's onboarding application, or null. */
    public String onboardingVideoId(String deviceId) {
        return OnboardingArea.videoId(bank, deviceId);
    }

    /** The qualified e-signature's provider (an outside server) reports this device's onboarding documents signed. */
    public void signOnboardingDocuments(String deviceId) {
        OnboardingArea.signDocuments(bank, deviceId);
    }

    /** The login ("customerNumber password") of the customer onboarded on this device, or null. */
    public String onboardedLogin(String deviceId) {
        return OnboardingArea.onboardedLogin(bank, auth, deviceId);
    }

    /** The product agreements this customer has accepted. */
    public List<String> agreements(String customer) {
        return OnboardingArea.agreements(bank, customer);
    }

    /** The loyalty cards this customer keeps, each as "store code encoding". */
    public List<String> loyaltyCards(String customer) {
        return OnboardingArea.loyaltyCards(bank, customer);
    }

    /** This customer's super loan cases, each as "caseId status amount chosenOffer". */
    public List<String> superLoans(String customer) {
        return OnboardingArea.superLoans(bank, customer);
    }

    /** The endpoints served, one "METHOD path (access)" per line. */
    public List<String> endpoints() {
        return router.describe();
    }

    void log(String line) {
        if (verbose) {
            System.err.println("[bank] " + line);
        }
    }

    /** A picture under /media/: an uploaded profile photo, else a plain tile drawn for the name. */
    byte[] mediaImage(String name) {
        if (!name.endsWith(".png")) {
            return null;
        }
        String stem = name.substring(0, name.length() - 4);
        if (stem.startsWith("profile/")) {
            Bank.Customer customer = bank.customer(stem.substring("profile/".length()));
            synchronized (bank) {
                return customer == null ? null : customer.photo;
            }
        }
        return Crypto.solidPng(96, 0x404040 | (stem.hashCode() & 0xbfbfbf));
    }

    public static void main(String[] args) throws InterruptedException {
        int port = 8443;
        boolean tls = true;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port":
                    port = Integer.parseInt(args[++i]);
                    break;
                case "--plain":
                    tls = false;
                    break;
                case "--verbose":
                    System.setProperty("bank.stub.verbose", "true");
                    break;
                default:
                    System.err.println("usage: BankServer [--port N] [--plain] [--verbose]");
                    System.exit(2);
            }
        }
        BankServer server = start(port, tls);
        server.announceOtps = true;
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Bank gateway stand-in listening on " + server.baseUrl());
        System.out.println("  handshake  " + server.handshakeUrl());
        System.out.println("  token      " + server.tokenUrl());
        System.out.println("  refresh    " + server.refreshTokenUrl());
        System.out.println("  RSA public key (base64 X.509): " + server.rsaPublicKey());
        for (Auth.Login login : server.auth.logins.values()) {
            System.out.println("  user " + login.username + " / " + login.password);
        }
        System.out.println("  SMS codes are printed here when sent.");
        Thread.currentThread().join();
    }
}
