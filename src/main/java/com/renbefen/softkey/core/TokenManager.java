package com.renbefen.softkey.core;

import com.renbefen.softkey.exceptions.ActivationCodesAreInvalidException;
import com.renbefen.softkey.exceptions.InternalException;
import com.renbefen.softkey.exceptions.LockedException;
import com.renbefen.softkey.exceptions.NoSuchTokenFoundException;
import com.renbefen.softkey.exceptions.OcraException;
import com.renbefen.softkey.exceptions.PinIsWrongException;
import com.renbefen.softkey.exceptions.SerialNumberIsInvalidException;

/**
 * Abstraction of managing multiple {@link Token}s
 * <p>
 * This System supports storing multiple {@link Token}s and using them within an
 * alias to indicate which {@link Token} to use. The token with name "deFaUlt"
 * is used when alias is omitted.
 * </p>
 * <p>
 * Use {@link TokenManagerFactory} to get a {@link TokenManager} instance.
 * </p>
 */

public abstract class TokenManager {
    /**
     * Copied once from the configuration at construction, so later changes to the configuration
     * object do not affect an existing manager.
     */
    protected int wrongPinAttemptsAllowed;
    protected int otpLength;
    protected int responseLength;
    protected boolean timeBased;
    protected long tZero;
    protected long timeStep;

    /* Constructor */
    protected TokenManager(TokenManagerConfiguration config) throws InternalException {
        // Every subclass shares these values, so all tokens handled by one manager use the same
        // PIN limit, OTP length and time settings.
        wrongPinAttemptsAllowed = config.getConfigNumberOfWrongPinAttemptsAllowed();
        otpLength = config.getConfigOtpLength();
        responseLength = config.getConfigResponseLength();
        timeBased = config.getConfigIsTimeBased();
        tZero = config.getConfigTZero();
        timeStep = config.getConfigTimeStep();
    }

    /**
     * Generates a one time password using input parameters and default token
     * 
     * @param pin
     *            PIN number for corresponding token
     * @return One Time Password
     * @throws LockedException
     *             If allowed wrong PIN attempts count is exceeded
     * @throws InternalException
     *             If any unknown error happens
     * @throws NoSuchTokenFoundException
     *             If no token found on storage
     * @throws PinIsWrongException
     *             If incorrect PIN is given
     */
    public String generateOtpDefault(String pin) throws PinIsWrongException, LockedException, InternalException,
            NoSuchTokenFoundException {
        // Each Default method forwards to its alias variant with the fixed alias "deFaUlt";
        // storing a token under that exact alias makes it the default one.
        return generateOtp("deFaUlt", pin);
    }

    /**
     * Generates a one time password using input parameters and token specified
     * with alias
     * 
     * @param alias
     *            Name of the corresponding token
     * @param pin
     *            PIN number for corresponding token
     * 
     * @return One Time Password
     * @throws LockedException
     *             If allowed wrong PIN attempts count is exceeded
     * @throws InternalException
     *             If any unknown error happens
     * @throws NoSuchTokenFoundException
     *             If no token found on storage
     * @throws PinIsWrongException
     *             If incorrect PIN is given
     */
    public abstract String generateOtp(String alias, String pin) throws PinIsWrongException, LockedException,
            InternalException, NoSuchTokenFoundException;

    /**
     * Activates the default {@link Token}.
     * 
     * @param serialNumber
     *            SoftKey serial number
     * @param activationCodes
     *            Array of activation codes
     * @param pin
     *            {@link Token} PIN
     * @throws ActivationCodesAreInvalidException
     *             if activation codes are wrong
     * @throws InternalException
     *             if any internal errors happened
     * @throws SerialNumberIsInvalidException
     *             if given SerialNumber is wrong input
     */
    public void activateDefault(String serialNumber, String[] activationCodes, String pin)
            throws ActivationCodesAreInvalidException, InternalException, SerialNumberIsInvalidException,
            NoSuchTokenFoundException {
        // Activating the default alias again overwrites whatever token is stored under "deFaUlt"
        // via the storage write in activate.
        activate("deFaUlt", serialNumber, activationCodes, pin);
    }

    /**
     * Removes the {@link Token} from the storage.
     * 
     * @throws InternalException
     *             If any unknown error happens
     * @throws NoSuchTokenFoundException
     *             If no token found on storage
     */
    public void removeDefault() throws InternalException, NoSuchTokenFoundException {
        // The default alias is spelled with mixed case; callers that pass "default" to remove or
        // other alias methods address a different token.
        remove("deFaUlt");
    }

    /**
     * Removes the {@link Token} specified with alias from the storage.
     * 
     * @param alias
     *            Name of the corresponding token
     * @throws InternalException
     *             If any unknown error happens
     * @throws NoSuchTokenFoundException
     *             If no token found on storage
     */
    public abstract void remove(String alias) throws InternalException, NoSuchTokenFoundException;

    /**
     * Activates the {@link Token} specified with alias.
     * 
     * @param alias
     *            Name of the corresponding token
     * @param serialNumber
     *            SoftKey serial number
     * @param activationCodes
     *            Array of activation codes
     * @param userPIN
     *            {@link Token} PIN
     * @throws ActivationCodesAreInvalidException
     *             if activation codes are wrong
     * @throws InternalException
     *             if any internal errors happened
     * @throws SerialNumberIsInvalidException
     *             if given SerialNumber is wrong input
     */
    public abstract void activate(String alias, String serialNumber, String[] activationCodes, String userPIN)
            throws ActivationCodesAreInvalidException, InternalException, SerialNumberIsInvalidException,
            NoSuchTokenFoundException;

    /**
     * This method generates OCRA response using input parameters and default
     * token
     */
    public String generateOcraResponseDefault(String pin, String ocraSuite, String challenge, String sessionInformation,
            long timestamp, String H) throws PinIsWrongException, LockedException, InternalException,
            NoSuchTokenFoundException, OcraException {
        // The last argument H is forwarded unchanged into the parameter the implementation names
        // counter.
        return generateOcraResponse("deFaUlt", pin, ocraSuite, challenge, sessionInformation,
                timestamp, H);
    }

    /**
     * This method generates OCRA response using input parameters and token
     * specified with alias
     */
    public abstract String generateOcraResponse(String alias, String pin, String ocraSuite, String challenge,
            String sessionInformation, long timestamp, String H) throws PinIsWrongException, LockedException,
            InternalException, NoSuchTokenFoundException, OcraException;

    /**
     * This function is used for calculating response for the challenge given
     * from server
     * 
     * @param pin
     *            {@link Token} PIN
     * @param challenges
     *            Challenge to calculate response
     * @return SoftKey response
     * @throws InternalException
     *             InternalException if any unknown error occurs
     * @throws PinIsWrongException
     *             if incorrect PIN is entered
     * @throws LockedException
     *             if more than allowed wrong PIN is entered.
     */
    public String generateResponseDefault(String pin, String[] challenges) throws PinIsWrongException,
            LockedException, InternalException, NoSuchTokenFoundException {
        // Challenge strings are normalized by the implementation (accented letters folded,
        // upper-cased) before the response is computed.
        return generateResponse("deFaUlt", pin, challenges);
    }

    /**
     * This function is used for calculating response for the challenge given
     * from server
     * 
     * @param alias
     *            Name of the corresponding token
     * @param pin
     *            {@link Token} PIN
     * @param challenges
     *            Challenge to calculate response
     * @return SoftKey response
     * @throws InternalException
     *             InternalException if any unknown error occurs
     * @throws PinIsWrongException
     *             if incorrect PIN is entered
     * @throws LockedException
     *             if more than allowed wrong PIN is entered.
     */
    public abstract String generateResponse(String alias, String pin, String[] challenges) throws PinIsWrongException,
            LockedException, InternalException, NoSuchTokenFoundException;

    /**
     * Retrieves the number of wrong PIN attempts on a {@link Token} that is
     * activated before.
     * 
     * @return Number of wrong PIN attempts
     * @throws InternalException
     *             If any unknown error happens
     * @throws LockedException
     *             If more than allowed wrong PIN is entered
     * @throws NoSuchTokenFoundException
     *             If no token found on storage
     */
    public int getNumberOfWrongPinAttemptsDefault() throws InternalException, LockedException,
            NoSuchTokenFoundException {
        // Reading the count does not require the PIN and does not change the stored token.
        return getNumberOfWrongPinAttempts("deFaUlt");
    }

    /**
     * Retrieves the number of wrong PIN attempts on a {@link Token} that is
     * activated before.
     * 
     * @param alias
     *            Name of the corresponding token
     * @return Number of wrong PIN attempts
     * @throws InternalException
     *             If any unknown error happens
     * @throws LockedException
     *             If more than allowed wrong PIN is entered
     * @throws NoSuchTokenFoundException
     *             If no token found on storage
     */
    public abstract int getNumberOfWrongPinAttempts(String alias) throws InternalException, LockedException,
            NoSuchTokenFoundException;

    /**
     * Retrieves the serial number on a {@link Token} that is already been
     * initialized.
     * 
     * @param pin
     *            {@link Token} PIN
     * @return SoftKey serial number
     * @throws InternalException
     *             If any unknown error happens
     * @throws LockedException
     *             If more than allowed wrong PIN is entered
     * @throws NoSuchTokenFoundException
     *             If no token found on storage
     * @throws PinIsWrongException
     *             If incorrect PIN is given
     */
    public String getSerialNumberDefault(String pin) throws PinIsWrongException, LockedException, InternalException,
            NoSuchTokenFoundException {
        // A wrong PIN here counts as a failed attempt just like OTP generation, so this can also
        // lock the token.
        return getSerialNumber("deFaUlt", pin);
    }

    /**
     * Retrieves the serial number on a {@link Token} that is already been
     * initialized.
     * 
     * @param alias
     *            Name of the corresponding token
     * @param pin
     *            {@link Token} PIN
     * @return SoftKey serial number
     * @throws InternalException
     *             If any unknown error happens
     * @throws LockedException
     *             If more than allowed wrong PIN is entered
     * @throws NoSuchTokenFoundException
     *             If no token found on storage
     * @throws PinIsWrongException
     *             If incorrect PIN is given
     */
    public abstract String getSerialNumber(String alias, String pin) throws PinIsWrongException, LockedException,
            InternalException, NoSuchTokenFoundException;

    /**
     * Checks if the default {@link Token} is activated.
     * 
     * @return Returns true if default {@link Token} is activated
     */
    public boolean isActivatedDefault() throws InternalException {
        // Returns false rather than throwing when nothing is stored under the default alias.
        return isActivated("deFaUlt");
    }

    /**
     * Checks if a {@link Token} is activated.
     * 
     * @param alias
     *            Name of the corresponding token
     * @return Returns true if corresponding {@link Token} is activated
     */
    public abstract boolean isActivated(String alias) throws InternalException;

    /**
     * Checks whether the default {@link Token} is locked.
     * 
     * @return Returns true if the {@link Token} is locked, false otherwise.
     */
    public boolean isLockedDefault() throws InternalException, NoSuchTokenFoundException {
        // Unlike isActivatedDefault, a missing default token raises NoSuchTokenFoundException
        // instead of returning false.
        return isLocked("deFaUlt");
    }

    /**
     * Checks whether the {@link Token} specified with alias is locked.
     * 
     * @param alias
     *            Name of the corresponding token
     * @return Returns true if the {@link Token} is locked, false otherwise.
     */
    public abstract boolean isLocked(String alias) throws InternalException, NoSuchTokenFoundException;

    /**
     * Sets the PIN on a {@link Token} that is already been activated before
     * 
     * @param oldPin
     *            Current PIN
     * @param newPin
     *            Desired new PIN.
     * @throws PinIsWrongException
     *             If incorrect PIN is given
     * @throws LockedException
     *             If allowed wrong PIN attempts count is exceeded
     * @throws InternalException
     *             If any unknown error happens
     */
    public void changePinDefault(String oldPin, String newPin) throws PinIsWrongException, LockedException,
            InternalException, NoSuchTokenFoundException {
        // The old PIN is checked first; a wrong old PIN increments the attempt count and may lock
        // the token.
        changePin("deFaUlt", oldPin, newPin);
    }

    /**
     * Sets the PIN on a {@link Token} that is already been activated before
     * 
     * @param alias
     *            Name of the corresponding token
     * @param oldPin
     *            Current PIN
     * @param newPin
     *            Desired new PIN.
     * @throws PinIsWrongException
     *             If incorrect PIN is given
     * @throws LockedException
     *             If allowed wrong PIN attempts count is exceeded
     * @throws InternalException
     *             If any unknown error happens
     */
    public abstract void changePin(String alias, String oldPin, String newPin) throws PinIsWrongException,
            LockedException, InternalException, NoSuchTokenFoundException;

    /* Getters */
    public int getConfigNumberOfWrongPinAttemptsAllowed() {
        // Compared with >= against the stored count, so a value of 3 locks the token once three
        // wrong attempts are recorded.
        return wrongPinAttemptsAllowed;
    }

    /**
     * Digits in each generated OTP; OtpCalculator.DECIMAL_DIVISORS supports at most 8 digits.
     */
    public int getConfigOtpLength() {
        return otpLength;
    }
}
