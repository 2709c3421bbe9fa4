/*
 * Converts a value arriving from interop into the form Python code works with, by picking one of
 * the parent class's conversion methods based on the value's runtime type. The cached node records
 * which conversions it has used as bits in state_0_. executeConvert tests only those bits, and any
 * miss goes to executeAndSpecialize, which finds the matching case, sets its bit, creates any
 * helper child node and runs it. For classes accepted by isOtherClass, a single exact class is
 * cached first, and a second such class swaps that cache for the generic case. The Uncached
 * singleton runs the same type chain with no state and with uncached helper nodes.
 */
package com.oracle.graal.python.nodes.interop;

import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.FromCodePointNode;
import com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PForeignToPTypeNode.class)
public final class PForeignToPTypeNodeGen extends PForeignToPTypeNode {

    /**
     * Lets executeAndSpecialize read fromObjectCached_cache with volatile semantics and install a
     * new entry by compare-and-set, so threads racing to specialize do not overwrite each other's
     * entry unnoticed.
     */
    static final InlineSupport.ReferenceField<FromObjectCachedData> FROM_OBJECT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromObjectCached_cache", FromObjectCachedData.class);

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bits of active cases: 0 fromObjectCached, 1 fromObjectGeneric, 2 fromByte, 3 fromShort, 4
     * fromFloat, 5 fromChar, 6 fromString, 7 fromTruffleString, 8 fromPException. Bits are only
     * ever added, except that bit 0 is cleared when bit 1 is set; zero means the node has not run
     * yet.
     */
    @CompilationFinal private int state_0_;
    /**
     * The one exact class served by fromObjectCached; null until the first qualifying call, and
     * reset to null once the generic case takes over.
     */
    @CompilationFinal @UnsafeAccessedField private FromObjectCachedData fromObjectCached_cache;
    /**
     * Helper nodes for the char, String and TruffleString cases; each stays null until its case
     * first runs, and is then adopted as a child.
     */
    @Child private FromCodePointNode fromChar_fromCodePointNode_;
    @Child private FromJavaStringNode fromString_fromJavaStringNode_;
    @Child private SwitchEncodingNode fromTruffleString_switchEncodingNode_;

    private PForeignToPTypeNodeGen() {
    }

    @Override
    public Object executeConvert(Object attr) {
        // Reads the state once, so every test below sees the same snapshot even if another thread
        // specializes meanwhile.
        int state_0 = state_0_;
        if (state_0 != 0 /* is-active */) {
            // Mask 0b11 tests both object cases at once, so a node that has only seen primitives
            // or strings skips this whole block with one check.
            if ((state_0 & 0b11) != 0 /* is-any-active fromObjectCached(Object, Class) || fromObjectGeneric(Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active fromObjectCached(Object, Class) */) {
                    FromObjectCachedData s1_ = fromObjectCached_cache;
                    if (s1_ != null) {
                        assert DSLSupport.assertIdempotence(isOtherClass(s1_.cachedClass_));
                        // Compares exact classes by identity, so a subclass of the cached class
                        // does not match here and goes on to the generic test or to
                        // specialization.
                        if (attr.getClass() == s1_.cachedClass_) {
                            return fromObjectCached(attr, s1_.cachedClass_);
                        }
                    }
                }
                // The generic bit alone is not enough; isOtherClass is checked again because this
                // input may be, for example, a Byte that belongs to a later case.
                if ((state_0 & 0b10) != 0 /* is-active fromObjectGeneric(Object) */ && isOtherClass(attr.getClass())) {
                    return fromObjectGeneric(attr);
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active fromByte(byte) */ && attr instanceof Byte) {
                byte attr1 = (byte) attr;
                return fromByte(attr1);
            }
            if ((state_0 & 0b1000) != 0 /* is-active fromShort(short) */ && attr instanceof Short) {
                short attr1 = (short) attr;
                return fromShort(attr1);
            }
            if ((state_0 & 0b10000) != 0 /* is-active fromFloat(float) */ && attr instanceof Float) {
                float attr1 = (float) attr;
                return fromFloat(attr1);
            }
            if ((state_0 & 0b100000) != 0 /* is-active fromChar(char, FromCodePointNode) */ && attr instanceof Character) {
                char attr1 = (char) attr;
                FromCodePointNode fromChar_fromCodePointNode__ = this.fromChar_fromCodePointNode_;
                // The child can still read as null if the state bit from another thread is seen
                // before the child's store; the call then falls through to specialization.
                if (fromChar_fromCodePointNode__ != null) {
                    return fromChar(attr1, fromChar_fromCodePointNode__);
                }
            }
            if ((state_0 & 0b1000000) != 0 /* is-active fromString(String, FromJavaStringNode) */ && attr instanceof String) {
                String attr1 = (String) attr;
                FromJavaStringNode fromString_fromJavaStringNode__ = this.fromString_fromJavaStringNode_;
                if (fromString_fromJavaStringNode__ != null) {
                    return fromString(attr1, fromString_fromJavaStringNode__);
                }
            }
            if ((state_0 & 0b10000000) != 0 /* is-active fromTruffleString(TruffleString, SwitchEncodingNode) */ && attr instanceof TruffleString) {
                TruffleString attr1 = (TruffleString) attr;
                SwitchEncodingNode fromTruffleString_switchEncodingNode__ = this.fromTruffleString_switchEncodingNode_;
                if (fromTruffleString_switchEncodingNode__ != null) {
                    return fromTruffleString(attr1, fromTruffleString_switchEncodingNode__);
                }
            }
            if ((state_0 & 0b100000000) != 0 /* is-active fromPException(PException) */ && attr instanceof PException) {
                PException attr1 = (PException) attr;
                return fromPException(attr1);
            }
        }
        // No active case fits: compiled code built on the old state is invalidated before the
        // state changes, and the rest runs in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(attr);
    }

    private Object executeAndSpecialize(Object attr) {
        int state_0 = state_0_;
        // The single-class cache is tried only until the generic case is active; after that this
        // block is skipped for good.
        if ((state_0 & 0b10) == 0 /* is-not-active fromObjectGeneric(Object) */) {
            // Loops only when compareAndSet below loses a race, so the cache is read again and
            // re-checked.
            while (true) {
                int fromObjectCached_cache_count_ = 0;
                FromObjectCachedData s1_ = FROM_OBJECT_CACHED_CACHE_UPDATER.getVolatile(this);
                FromObjectCachedData s1_original_ = s1_;
                if (s1_ != null) {
                    assert DSLSupport.assertIdempotence(isOtherClass(s1_.cachedClass_));
                    // A different class counts against the limit of one entry. Example: the first
                    // call with class A caches A; a later call with class B makes the count 1, 1 <
                    // 1 fails, the loop breaks, and for B the generic case at the isOtherClass
                    // test replaces the cache.
                    if (attr.getClass() != s1_.cachedClass_) {
                        s1_ = null;
                        fromObjectCached_cache_count_++;
                    }
                }
                if (s1_ == null) {
                    if (fromObjectCached_cache_count_ < (1)) {
                        Class<?> cachedClass__ = attr.getClass();
                        // Only classes accepted by isOtherClass are cached; any other class leaves
                        // s1_ null and falls through to the typed cases below.
                        if (isOtherClass(cachedClass__) && attr.getClass() == cachedClass__) {
                            s1_ = new FromObjectCachedData();
                            s1_.cachedClass_ = cachedClass__;
                            // Succeeds only if the cache still holds the value read at the top of
                            // the loop; otherwise another thread changed it and the loop retries.
                            if (!FROM_OBJECT_CACHED_CACHE_UPDATER.compareAndSet(this, s1_original_, s1_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1 /* add-active fromObjectCached(Object, Class) */;
                            state_0_ = state_0;
                        }
                    }
                }
                if (s1_ != null) {
                    return fromObjectCached(attr, s1_.cachedClass_);
                } else {
                    break;
                }
            }
        }
        // The tests run in the same order as in executeConvert and the first match wins, so the
        // chosen case agrees with the fast path for the same input.
        if (isOtherClass(attr.getClass())) {
            // Dropping the cache and bit 0 means the fast path no longer makes the class
            // comparison once the generic case covers every such class.
            this.fromObjectCached_cache = null;
            state_0 = state_0 & 0xfffffffe /* remove-active fromObjectCached(Object, Class) */;
            state_0 = state_0 | 0b10 /* add-active fromObjectGeneric(Object) */;
            state_0_ = state_0;
            return fromObjectGeneric(attr);
        } else if (attr instanceof Byte) {
            byte attr1 = (byte) attr;
            state_0 = state_0 | 0b100 /* add-active fromByte(byte) */;
            state_0_ = state_0;
            return fromByte(attr1);
        } else if (attr instanceof Short) {
            short attr1 = (short) attr;
            state_0 = state_0 | 0b1000 /* add-active fromShort(short) */;
            state_0_ = state_0;
            return fromShort(attr1);
        } else if (attr instanceof Float) {
            float attr1 = (float) attr;
            state_0 = state_0 | 0b10000 /* add-active fromFloat(float) */;
            state_0_ = state_0;
            return fromFloat(attr1);
        } else if (attr instanceof Character) {
            char attr1 = (char) attr;
            // insert adopts the new node as a child; requireNonNull rejects a null from create;
            // the store-store fence makes the node fully built before the field and then the state
            // bit make it visible to other threads.
            FromCodePointNode fromChar_fromCodePointNode__ = (FromCodePointNode) insert((FromCodePointNode.create()));
            Objects.requireNonNull(fromChar_fromCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromChar_fromCodePointNode_ = fromChar_fromCodePointNode__;
            state_0 = state_0 | 0b100000 /* add-active fromChar(char, FromCodePointNode) */;
            state_0_ = state_0;
            return fromChar(attr1, fromChar_fromCodePointNode__);
        } else if (attr instanceof String) {
            String attr1 = (String) attr;
            FromJavaStringNode fromString_fromJavaStringNode__ = (FromJavaStringNode) insert((FromJavaStringNode.create()));
            Objects.requireNonNull(fromString_fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromString_fromJavaStringNode_ = fromString_fromJavaStringNode__;
            state_0 = state_0 | 0b1000000 /* add-active fromString(String, FromJavaStringNode) */;
            state_0_ = state_0;
            return fromString(attr1, fromString_fromJavaStringNode__);
        } else if (attr instanceof TruffleString) {
            TruffleString attr1 = (TruffleString) attr;
            SwitchEncodingNode fromTruffleString_switchEncodingNode__ = (SwitchEncodingNode) insert((SwitchEncodingNode.create()));
            Objects.requireNonNull(fromTruffleString_switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromTruffleString_switchEncodingNode_ = fromTruffleString_switchEncodingNode__;
            state_0 = state_0 | 0b10000000 /* add-active fromTruffleString(TruffleString, SwitchEncodingNode) */;
            state_0_ = state_0;
            return fromTruffleString(attr1, fromTruffleString_switchEncodingNode__);
        } else if (attr instanceof PException) {
            PException attr1 = (PException) attr;
            state_0 = state_0 | 0b100000000 /* add-active fromPException(PException) */;
            state_0_ = state_0;
            return fromPException(attr1);
        } else {
            // Any value matching no case fails here, and no state bit is set, so the same input
            // fails again on every call.
            throw new UnsupportedSpecializationException(this, null, attr);
        }
    }

    /**
     * Keeps building the exception out of compiled code; only the Uncached path uses this method.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node__, Object attr) {
        return new UnsupportedSpecializationException(node__, null, attr);
    }

    /**
     * Each call returns a fresh node with zero state, so it specializes on its own inputs.
     */
    @NeverDefault
    public static PForeignToPTypeNode create() {
        return new PForeignToPTypeNodeGen();
    }

    /**
     * Returns the one shared uncached instance.
     */
    @NeverDefault
    public static PForeignToPTypeNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holder for the cached class; a new instance is built and published by compare-and-set
     * instead of changing one already visible.
     */
    @GeneratedBy(PForeignToPTypeNode.class)
    @DenyReplace
    private static final class FromObjectCachedData implements DSLSupport.SpecializationDataNode {

        @CompilationFinal Class<?> cachedClass_;

        FromObjectCachedData() {
        }
    }

    @GeneratedBy(PForeignToPTypeNode.class)
    @DenyReplace
    private static final class Uncached extends PForeignToPTypeNode implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public Object executeConvert(Object attr) {
            if (isOtherClass(attr.getClass())) {
                return fromObjectGeneric(attr);
            } else if (attr instanceof Byte) {
                byte attr1 = (byte) attr;
                return fromByte(attr1);
            } else if (attr instanceof Short) {
                short attr1 = (short) attr;
                return fromShort(attr1);
            } else if (attr instanceof Float) {
                float attr1 = (float) attr;
                return fromFloat(attr1);
            } else if (attr instanceof Character) {
                char attr1 = (char) attr;
                return fromChar(attr1, FromCodePointNode.getUncached());
            } else if (attr instanceof String) {
                String attr1 = (String) attr;
                return fromString(attr1, FromJavaStringNode.getUncached());
            } else if (attr instanceof TruffleString) {
                TruffleString attr1 = (TruffleString) attr;
                return fromTruffleString(attr1, SwitchEncodingNode.getUncached());
            } else if (attr instanceof PException) {
                PException attr1 = (PException) attr;
                return fromPException(attr1);
            } else {
                throw newUnsupportedSpecializationException(this, attr);
            }
        }
    }
}
