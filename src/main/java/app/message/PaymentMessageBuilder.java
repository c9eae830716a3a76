/*
 * Builds payment records from chat messages, mostly through builders that copy-on-write.
 * buildRequest puts a message's cursor, its metadata and its payment transactions into a
 * SyncState, then serializes it as the payload of an IqNode named "message". addTransactions
 * attaches one transaction for the message and one for its quoted message, and each comes from
 * buildTransaction. buildTransaction maps PaymentInfo onto a PaymentTransaction: the amount, the
 * timestamp, two status views derived from one status code, the counterpart jid, and either the
 * expiry or the note. Each field it writes also sets a presence bit in bitField0. getInstance
 * creates one shared instance lazily.
 */
package app.message;

import android.text.TextUtils;

public class PaymentMessageBuilder {

	public final MeManager meManager;

	/**
	 * The field is volatile so that the double-checked locking in getInstance hands other threads
	 * a fully constructed instance.
	 */
	public static volatile PaymentMessageBuilder instance = null;

	public PaymentMessageBuilder(final MeManager meManager) {
		this.meManager = meManager;
	}


	/**
	 * The unsynchronized null check skips the lock once the instance exists. The second check
	 * inside the lock stops two racing threads from both creating one.
	 */
	public static PaymentMessageBuilder getInstance() {
		if (instance == null) {
			synchronized (PaymentMessageBuilder.class) {
				if (instance == null) {
					final MeManager meManager = MeManager.getInstance();
					instance = new PaymentMessageBuilder(meManager);
				}
			}
		}
		return instance;
	}

	/**
	 * paymentInfo must be non-null because it is read at once; addTransactions calls this only
	 * when paymentInfo and its amount are both set. Every field write follows the same steps:
	 * copyOnWrite, then set the field and OR its bit into bitField0, so the built message records
	 * which fields are present.
	 */
	public final PaymentTransaction buildTransaction(final ChatMessage chatMessage) {
		final PaymentInfo paymentInfo = chatMessage.paymentInfo;

		final MessageBuilder txnMessageBuilderRef;
		txnMessageBuilderRef = PaymentTransaction.DEFAULT_INSTANCE.newBuilder();

		// Type 5 returns early with a transaction that carries only noTransaction (bit 128),
		// whatever the amount or status code.
		if (paymentInfo.type == 5) {
			txnMessageBuilderRef.copyOnWrite();
			final PaymentTransaction instance = (PaymentTransaction) txnMessageBuilderRef.instance;
			instance.bitField0 |= 128;
			instance.noTransaction = true;
			return (PaymentTransaction) txnMessageBuilderRef.build();
		}

		// Without an amount, the else branch produces the same noTransaction-only result as type
		// 5.
		if (paymentInfo.hasAmount()) {
			final String transactionId = paymentInfo.transactionId;
			txnMessageBuilderRef.copyOnWrite();
			final PaymentTransaction instance3 = (PaymentTransaction) txnMessageBuilderRef.instance;
			instance3.bitField0 |= 256;
			instance3.transactionId = transactionId;


			// Scales the decimal amount by 1000 and truncates it to a long: 12.345 becomes 12345,
			// and 12.3456 also becomes 12345.
			final long amount = paymentInfo.amount.value.scaleByPowerOfTen(3).longValue();
			txnMessageBuilderRef.copyOnWrite();
			final PaymentTransaction instance4 = (PaymentTransaction) txnMessageBuilderRef.instance;
			instance4.bitField0 |= 2;
			instance4.amount = amount;


			// Converts epoch milliseconds to seconds by truncating.
			final long timestamp = paymentInfo.timestampMs / 1000L;
			txnMessageBuilderRef.copyOnWrite();
			final PaymentTransaction instance5 = (PaymentTransaction) txnMessageBuilderRef.instance;
			instance5.bitField0 |= 16;
			instance5.timestamp = timestamp;

			// unlisted status codes leave the status unset
			final PaymentStatus paymentStatus;
			// This switch groups codes coarsely. For example, 13 and 404 both give
			// COULD_NOT_COMPLETE, and only the second switch below tells them apart.
			switch (paymentInfo.statusCode) {
				case 0:
					paymentStatus = PaymentStatus.UNKNOWN_STATUS;
					break;
				case 11: // fall through
				case 101: // fall through
				case 103: // fall through
				case 104: // fall through
				case 401: // fall through
				case 403: // fall through
				case 410:
					paymentStatus = PaymentStatus.PROCESSING;
					break;
				case 12:
					// Code 12 depends on the payment type: type 10 gives WAITING_FOR_PAYER and any
					// other type gives WAITING.
					paymentStatus = paymentInfo.type == 10 ? PaymentStatus.WAITING_FOR_PAYER : PaymentStatus.WAITING;
					break;
				case 15:
					paymentStatus = PaymentStatus.REJECTED;
					break;
				case 13:// fall through
				case 14:// fall through
				case 105:// fall through
				case 108:// fall through
				case 404: // fall through
				case 406: // fall through
				case 407: // fall through
				case 409:	// fall through
				case 411: // fall through
				case 412:// fall through
				case 413:// fall through
				case 414:// fall through
				case 415:
					paymentStatus = PaymentStatus.COULD_NOT_COMPLETE;
					break;
				case 18:
					paymentStatus = PaymentStatus.CANCELLED;
					break;
				case 17: // fall through
				case 106: // fall through
				case 405:
					paymentStatus = PaymentStatus.COMPLETE;
					break;
				case 16: // fall through
				case 107: // fall through
				case 416:
					paymentStatus = PaymentStatus.EXPIRED;
					break;
				case 102:
					paymentStatus = PaymentStatus.NEED_TO_ACCEPT;
					break;
				case 402:
					paymentStatus = PaymentStatus.SENT;
					break;
				case 408:
					paymentStatus = PaymentStatus.REFUNDED;
					break;
				default:
					paymentStatus = null;
					break;
			}

			// Stores the enum's numeric value under bit 8, not the raw status code.
			if (paymentStatus != null) {
				final int status = paymentStatus.value;
				txnMessageBuilderRef.copyOnWrite();
				final PaymentTransaction instance6 = (PaymentTransaction) txnMessageBuilderRef.instance;
				instance6.bitField0 |= 8;
				instance6.status = status;
			}

			final PaymentTransactionStatus transactionStatus;
			// A second, finer mapping of the same code goes into statusDetail (bit 512). It covers
			// every code the first switch covers, plus 19, so code 19 sets statusDetail but no
			// status. For example, 403 gives PROCESSING above and FAILED_DA here.
			switch (paymentInfo.statusCode) {
				case 0:
					transactionStatus = PaymentTransactionStatus.UNKNOWN;
					break;
				case 11:
					transactionStatus = PaymentTransactionStatus.COLLECT_INIT;
					break;
				case 12:
					transactionStatus = PaymentTransactionStatus.COLLECT_SUCCESS;
					break;
				case 13:
					transactionStatus = PaymentTransactionStatus.COLLECT_FAILED;
					break;
				case 14:
					transactionStatus = PaymentTransactionStatus.COLLECT_FAILED_RISK;
					break;
				case 15:
					transactionStatus = PaymentTransactionStatus.COLLECT_REJECTED;
					break;
				case 16:
					transactionStatus = PaymentTransactionStatus.COLLECT_EXPIRED;
					break;
				case 17: // fall through
				case 106: // fall through
				case 405:
					transactionStatus = PaymentTransactionStatus.SUCCESS;
					break;
				case 18:
					transactionStatus = PaymentTransactionStatus.COLLECT_CANCELED;
					break;
				case 19:
					transactionStatus = PaymentTransactionStatus.COLLECT_CANCELLING;
					break;
				case 101: // fall through
				case 401:
					transactionStatus = PaymentTransactionStatus.INIT;
					break;
				case 102:
					transactionStatus = PaymentTransactionStatus.PENDING_SETUP;
					break;
				case 103: // fall through
				case 403:
					transactionStatus = PaymentTransactionStatus.FAILED_DA;
					break;
				case 104:
					transactionStatus = PaymentTransactionStatus.FAILED_PROCESSING;
					break;
				case 105: // fall through
				case 406:
					transactionStatus = PaymentTransactionStatus.FAILED;
					break;
				case 107: // fall through
				case 416:
					transactionStatus = PaymentTransactionStatus.EXPIRED_TXN;
					break;
				case 108: // fall through
				case 407:
					transactionStatus = PaymentTransactionStatus.FAILED_RISK;
					break;
				case 402:
					transactionStatus = PaymentTransactionStatus.PENDING_RECEIVER_SETUP;
					break;
				case 404:
					transactionStatus = PaymentTransactionStatus.REFUND_FAILED_DA;
					break;
				case 408:
					transactionStatus = PaymentTransactionStatus.REFUNDED_TXN;
					break;
				case 409:
					transactionStatus = PaymentTransactionStatus.REFUND_FAILED;
					break;
				case 410:
					transactionStatus = PaymentTransactionStatus.FAILED_RECEIVER_PROCESSING;
					break;
				case 411:
					transactionStatus = PaymentTransactionStatus.REFUND_FAILED_PROCESSING;
					break;
				case 412:
					transactionStatus = PaymentTransactionStatus.FAILED_DA_FINAL;
					break;
				case 413:
					transactionStatus = PaymentTransactionStatus.AUTH_CANCEL_FAILED_PROCESSING;
					break;
				case 414:
					transactionStatus = PaymentTransactionStatus.AUTH_CANCEL_FAILED;
					break;
				case 415:
					transactionStatus = PaymentTransactionStatus.AUTH_CANCELED;
					break;
				default:
					transactionStatus = null;
					break;
			}

			if (transactionStatus != null) {
				final int statusTransactionStatus = transactionStatus.value;
				txnMessageBuilderRef.copyOnWrite();
				final PaymentTransaction instance7 = (PaymentTransaction) txnMessageBuilderRef.instance;
				instance7.bitField0 |= 512;
				instance7.statusDetail = statusTransactionStatus;
			}

			// An incoming payment records the payer as the counterpart jid and always writes an
			// expiry. An outgoing payment records the receiver and may attach the note.
			if (paymentInfo.isIncoming()) {
				final long expiryTime;
				if (paymentInfo.payerJid != null) {
					final String source = paymentInfo.payerJid.getRawString();
					txnMessageBuilderRef.copyOnWrite();
					final PaymentTransaction instance8 = (PaymentTransaction) txnMessageBuilderRef.instance;
					instance8.bitField0 |= 0x4;
					instance8.jid = source;
				}
				// A missing expiry is written as 0 rather than left unset, so every incoming
				// transaction has bit 64.
				if (paymentInfo.expiry != null)
					expiryTime = paymentInfo.expiry.getTime() / 1000L;
				else
					expiryTime = 0L;

				txnMessageBuilderRef.copyOnWrite();
				final PaymentTransaction instance9 = (PaymentTransaction) txnMessageBuilderRef.instance;
				instance9.bitField0 |= 64;
				instance9.expiryTime = expiryTime;
			} else {
				if (paymentInfo.receiverJid != null) {
					final String source = paymentInfo.receiverJid.getRawString();
					txnMessageBuilderRef.copyOnWrite();
					final PaymentTransaction instance8 = (PaymentTransaction) txnMessageBuilderRef.instance;
					instance8.bitField0 |= 0x4;
					instance8.jid = source;
				}
				// The note travels in a CursorInfo: the id holds the note text, the peer name
				// holds the receiver's contact name, and fromJid holds the chat jid.
				if (!TextUtils.isEmpty(paymentInfo.note)) {
					final BuilderBuilder cursorInfoBuilder = CursorInfo.newBuilder();
					cursorInfoBuilder.setId(paymentInfo.note);
					cursorInfoBuilder.setPeerName(meManager.getContactName(paymentInfo.receiverJid));
					final Jid2 chatJid = chatMessage.key.jid;
					// The recipient is set only in a group chat with a non-null receiver. A null
					// chatJid still reaches jidToRawString below.
					if (chatJid != null && GeneralUtils.isGroupJid(chatJid) && paymentInfo.receiverJid != null) {
						cursorInfoBuilder.setRecipient(paymentInfo.receiverJid.getRawString());
					}
					cursorInfoBuilder.setFromJid(GeneralUtils.jidToRawString(chatJid));
					final CursorInfo cursorInfo = (CursorInfo) cursorInfoBuilder.build();
					txnMessageBuilderRef.copyOnWrite();
					final PaymentTransaction instance10 = (PaymentTransaction) txnMessageBuilderRef.instance;
					instance10.cursor = cursorInfo;
					instance10.bitField0 |= 32;
				}

			}
		} else {
			txnMessageBuilderRef.copyOnWrite();
			final PaymentTransaction instance20 = (PaymentTransaction) txnMessageBuilderRef.instance;
			instance20.bitField0 |= 128;
			instance20.noTransaction = true;
		}
		return (PaymentTransaction) txnMessageBuilderRef.build();
	}

	/**
	 * Builds the sync request for one message. A cursor names the message by chat jid, remote name
	 * and id; collectParams fills the metadata; then any payment transactions are added before the
	 * result is serialized.
	 */
	public IqNode buildRequest(final ChatMessage existingMessage) {
		final SyncStateBuilder syncStateBuilder = SyncState.newBuilder();

		final BuilderBuilder cursorInfoBuilder = CursorInfo.newBuilder();
		cursorInfoBuilder.setFromJid(GeneralUtils.jidToRawString(existingMessage.key.jid));
		cursorInfoBuilder.setPeerName(existingMessage.key.remoteName);
		cursorInfoBuilder.setId(existingMessage.key.id);
		final CursorInfo cursor = (CursorInfo) cursorInfoBuilder.build();
		syncStateBuilder.setCursor(cursor);

		final MetadataBuilder metadataBuilder = Metadata.newBuilder();
		final BuildE2EMessageParams params = new BuildE2EMessageParams(meManager, metadataBuilder
				,true
				, false
				, null);
		DrawableUtils.collectParams(existingMessage, params);
		final Metadata metadata = (Metadata) metadataBuilder.build();
		syncStateBuilder.setMetadata(metadata);

		addTransactions(syncStateBuilder, existingMessage);

		// Serialization happens last, after the cursor, metadata and transactions are all set on
		// the builder.
		final byte[] bytes = syncStateBuilder.build().toByteArray();
		return new IqNode("message", null, null, bytes);
	}


	/**
	 * Sets mPrimaryRef (bit 0x20000) from the message and mSecondaryRef (bit 0x80000) from its
	 * quoted message. Each is added only when that message's paymentInfo and amount are both
	 * non-null, so either, both or neither may end up set.
	 */
	public void addTransactions (SyncStateBuilder wmiBuilder, ChatMessage message) {
		if (message.paymentInfo != null){
			if (message.paymentInfo.amount != null) {
				final PaymentTransaction transaction = buildTransaction(message);
				wmiBuilder.copyOnWrite();
				SyncState instance = (SyncState) wmiBuilder.instance;
				instance.mPrimaryRef = transaction;
				instance.bitField0 |= 0x20000;
			}
		}
		// These early returns skip only the quoted part; a primary transaction already set stays
		// in place.
		final ChatMessage quoted = message.getQuotedMessage();
		if (quoted == null) {
			return;
		}
		if (quoted.paymentInfo == null) {
			return;
		}
		if (quoted.paymentInfo.amount == null) {
			return;
		}
		final PaymentTransaction transaction = buildTransaction(quoted);
		wmiBuilder.copyOnWrite();
		SyncState instance = (SyncState) wmiBuilder.instance;
		instance.mSecondaryRef = transaction;
		instance.bitField0 |= 0x80000;
	}
}
