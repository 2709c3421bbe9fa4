/*
 * Builds a Python exception through one of four PRaiseNode helpers. The helper is chosen from the
 * runtime shapes of cause and msg and from whether msgArgs is empty. Every case it has taken is
 * remembered as a bit in stateBits, so execute tests only the active cases. A call that matches no
 * active case drops to executeAndSpecialize, which activates the first fitting case, lazily
 * inserts the shared factory and js2ts children, and calls the helper. Uncached applies the same
 * guards without state, and LazyNodeGen supplies a PRaiseNode.Lazy that creates its PRaiseNode
 * child on first use.
 */
package com.oracle.graal.python.nodes;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PRaiseNode.class)
public final class PRaiseNodeGen extends PRaiseNode {

    /**
     * Gives executeAndSpecialize a volatile read of the cache head and a compareAndSet to publish
     * a new head, so racing threads cannot lose entries.
     */
    static final InlineSupport.ReferenceField<PythonBuiltinTypeCachedData> PYTHON_BUILTIN_TYPE_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pythonBuiltinTypeCachedCache", PythonBuiltinTypeCachedData.class);
    /**
     * Stateless shared instance handed out by getUncached; it keeps no specialization state.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Shared by every case; it is set at most once in executeAndSpecialize and never cleared,
     * which is why the fast path can test it for null.
     */
    @Child private PythonObjectFactory factory;
    /**
     * Only the three cases that call doBuiltinType or doBuiltinTypeWithCause need this string
     * converter; it is inserted on the first of them.
     */
    @Child private TruffleString.FromJavaStringNode js2ts;
    /**
     * Bit 0b1 is the per-type cache, 0b10 the general no-message case, 0b100 no message with
     * format args, 0b1000 a TruffleString message without cause, and 0b10000 an exception cause
     * with a TruffleString message. Zero means nothing is active yet, so every call specializes.
     */
    @CompilationFinal private int stateBits;
    /**
     * Head of the per-type list, newest entry first; it is set to null when the general no-message
     * case takes over.
     */
    @CompilationFinal @InlineSupport.UnsafeAccessedField private PythonBuiltinTypeCachedData pythonBuiltinTypeCachedCache;

    /**
     * One list entry that remembers a single error type seen with no cause, no message and no
     * format args.
     */
    @GeneratedBy(PRaiseNode.class)
    @DenyReplace
    private static final class PythonBuiltinTypeCachedData implements DSLSupport.SpecializationDataNode {

        /**
         * Holds the type's ordinal plus 2, and lookups subtract 2. An ordinal of 5 is stored as 7,
         * and a null type (encoded as -1) is stored as 1 and decodes back to null.
         */
        @CompilationFinal int pythonBuiltinTypeCachedState;
        /**
         * Older entry. New entries are only prepended, so a chain that is already published never
         * changes shape.
         */
        @CompilationFinal final PythonBuiltinTypeCachedData next;

        PythonBuiltinTypeCachedData(PythonBuiltinTypeCachedData next) {
            this.next = next;
        }

    }

    /**
     * Enum constants indexed by ordinal, used to decode the stored type; the dimension hint lets
     * compiled code read elements as constants.
     */
    @CompilationFinal(dimensions = 1) private static final PythonBuiltinClassType[] PYTHON_BUILTIN_CLASS_TYPE_VALUES = DSLSupport.lookupEnumConstants(PythonBuiltinClassType.class);

    /**
     * Instances come only from create.
     */
    private PRaiseNodeGen() {
    }

    /**
     * Fast path. ExplodeLoop unrolls the cache walk, which stays bounded because the list never
     * grows past 8 entries. The cached case is tried before the general one, so a known type keeps
     * its constant type argument.
     */
    @ExplodeLoop
    @Override
    public PException execute(Node inliningTarget, PythonBuiltinClassType error_type, Object[] arguments, Object cause, Object msg, Object[] msgArgs) {
        // State is read once so that every check in this call sees the same bits.
        int state_0 = stateBits;
        if (state_0 != 0 /* is-active */ ) {
            // Mask 0b1111 covers the four cases whose cause is a PNone; if none of them is active,
            // the instanceof test is skipped.
            if ((state_0 & 0b1111) != 0 /* is-any-active error_type, arguments, cause, msg */  && cause instanceof PNone cause1) {
                // Mask 0b111 covers the three cases that also need a PNone message.
                if ((state_0 & 0b111) != 0 /* is-any-active error_type, arguments, msg */  && msg instanceof PNone msg1) {
                    // Matches a call only when both cause and msg are the no-value marker and
                    // there are no format args.
                    if ((state_0 & 0b1) != 0 /* is-active doPythonBuiltinTypeCached(Node, PythonBuiltinClassType, Object[], PNone, PNone, Object[], PythonBuiltinClassType, PythonObjectFactory) */  && PGuards.isNoValue(cause1) && PGuards.isNoValue(msg1) && msgArgs.length == 0) {
                        {
                            PythonBuiltinTypeCachedData doPythonBuiltinTypeCached_cacheData = pythonBuiltinTypeCachedCache;
                            doPythonBuiltinTypeCached_cache:
                            while (doPythonBuiltinTypeCached_cacheData != null) {
                                // Identity match on the decoded type. The factory test drops to
                                // later cases if the child is somehow missing.
                                if (error_type == decodePythonBuiltinClassType((doPythonBuiltinTypeCached_cacheData.pythonBuiltinTypeCachedState >>> 0) - 0b10) /* is-compatible error_type */  && factory != null) {
                                    // Passes the decoded cached type as the extra argument, which
                                    // compiled code can treat as a constant.
                                    return PRaiseNode.doPythonBuiltinTypeCached(inliningTarget, error_type, arguments, cause1, msg1, msgArgs, decodePythonBuiltinClassType((doPythonBuiltinTypeCached_cacheData.pythonBuiltinTypeCachedState >>> 0) - 0b10) /* pass-profile decode to be exact class=PythonBuiltinClassType encodedValue=((doPythonBuiltinTypeCached_cacheData.pythonBuiltinTypeCachedState >>> 0) - 0b10) encode=encodePythonBuiltinClassType exact=true */ , factory);
                                }
                                doPythonBuiltinTypeCached_cacheData = doPythonBuiltinTypeCached_cacheData.next;
                            }
                        }
                    }
                    // Reached when no entry matched or the list was replaced. It takes any error
                    // type with no cause, no message and no args.
                    if ((state_0 & 0b10) != 0 /* is-active doPythonBuiltinType(Node, PythonBuiltinClassType, Object[], PNone, PNone, Object[], PythonObjectFactory) */  && factory != null && PGuards.isNoValue(cause1) && PGuards.isNoValue(msg1) && msgArgs.length == 0) {
                        return PRaiseNode.doPythonBuiltinType(inliningTarget, error_type, arguments, cause1, msg1, msgArgs, factory);
                    }
                    // Same no-value cause and message, but with format args present, so the string
                    // converter is required.
                    if ((state_0 & 0b100) != 0 /* is-active doBuiltinType(Node, PythonBuiltinClassType, Object[], PNone, PNone, Object[], PythonObjectFactory, FromJavaStringNode) */  && factory != null && js2ts != null && PGuards.isNoValue(cause1) && PGuards.isNoValue(msg1) && msgArgs.length > 0) {
                        return PRaiseNode.doBuiltinType(inliningTarget, error_type, arguments, cause1, msg1, msgArgs, factory, js2ts);
                    }
                }
                // A TruffleString message with a no-value cause; msgArgs may have any length here.
                if ((state_0 & 0b1000) != 0 /* is-active doBuiltinType(Node, PythonBuiltinClassType, Object[], PNone, TruffleString, Object[], PythonObjectFactory, FromJavaStringNode) */  && msg instanceof TruffleString msg2 && factory != null && js2ts != null && PGuards.isNoValue(cause1)) {
                    return PRaiseNode.doBuiltinType(inliningTarget, error_type, arguments, cause1, msg2, msgArgs, factory, js2ts);
                }
            }
            // The cause must be a real PBaseException, not the no-value marker, and the message
            // must be a TruffleString.
            if ((state_0 & 0b10000) != 0 /* is-active doBuiltinTypeWithCause(Node, PythonBuiltinClassType, Object[], PBaseException, TruffleString, Object[], PythonObjectFactory, FromJavaStringNode) */  && cause instanceof PBaseException cause2 && msg instanceof TruffleString msg3 && factory != null && js2ts != null && !(PGuards.isNoValue(cause2))) {
                return PRaiseNode.doBuiltinTypeWithCause(inliningTarget, error_type, arguments, cause2, msg3, msgArgs, factory, js2ts);
            }
        }
        // Any miss discards compiled code and specializes in the interpreter. The new bits then
        // shape the next compilation.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, error_type, arguments, cause, msg, msgArgs);
    }

    /**
     * Tests the guards in the same order as execute and activates the first case that fits,
     * setting its bit and inserting the children it needs before calling the helper. Combinations
     * that fit no case throw, for example a PBaseException cause with a PNone message.
     */
    private PException executeAndSpecialize(Node inliningTarget, PythonBuiltinClassType error_type, Object[] arguments, Object cause, Object msg, Object[] msgArgs) {
        int state_0 = stateBits;
        if (cause instanceof PNone cause1) {
            if (msg instanceof PNone msg1) {
                // The list is only tried while the general case is inactive, so once it has taken
                // over, new types never re-enter a cache.
                if ((state_0 & 0b10) == 0 /* is-not-active doPythonBuiltinType(Node, PythonBuiltinClassType, Object[], PNone, PNone, Object[], PythonObjectFactory) */  && PGuards.isNoValue(cause1) && PGuards.isNoValue(msg1) && msgArgs.length == 0) {
                    // Retry loop: a lost compareAndSet reruns the whole lookup against the fresh
                    // head.
                    while (true) {
                        int doPythonBuiltinTypeCached_cacheData_count = 0;
                        // The head read here is kept as the expected value for the later
                        // compareAndSet.
                        PythonBuiltinTypeCachedData doPythonBuiltinTypeCached_cacheData__origin_ = PYTHON_BUILTIN_TYPE_CACHED_CACHE_UPDATER.getVolatile(this);
                        PythonBuiltinTypeCachedData doPythonBuiltinTypeCached_cacheData = doPythonBuiltinTypeCached_cacheData__origin_;
                        doPythonBuiltinTypeCached_cache:
                        while (doPythonBuiltinTypeCached_cacheData != null) {
                            // An existing entry for this type is reused; breaking out leaves
                            // cacheData non-null so it is dispatched below.
                            if (error_type == decodePythonBuiltinClassType((doPythonBuiltinTypeCached_cacheData.pythonBuiltinTypeCachedState >>> 0) - 0b10) /* is-compatible error_type */ && factory != null) {
                                break doPythonBuiltinTypeCached_cache;
                            }
                            // Counts the entries walked; with no match, the count equals the list
                            // length.
                            doPythonBuiltinTypeCached_cacheData_count++;
                            doPythonBuiltinTypeCached_cacheData = doPythonBuiltinTypeCached_cacheData.next;
                        }
                        // No entry matched, so a new one is added only while fewer than 8 exist.
                        if (doPythonBuiltinTypeCached_cacheData == null) {
                            // Specialization limit is 8
                            if (doPythonBuiltinTypeCached_cacheData_count < 8) {
                                PythonObjectFactory factory__ = null;
                                // Prepends to the head that was observed, not the current field,
                                // so the compareAndSet can detect races.
                                doPythonBuiltinTypeCached_cacheData = new PythonBuiltinTypeCachedData(doPythonBuiltinTypeCached_cacheData__origin_);
                                // Precedence makes this (ordinal + 2) << 0, so ordinal 3 gives 5.
                                doPythonBuiltinTypeCached_cacheData.pythonBuiltinTypeCachedState = ((int) 0 + encodePythonBuiltinClassType(error_type) + 0b10 << 0);
                                // The factory is installed before the entry is published, so the
                                // fast path's factory test holds for every visible entry.
                                factory__ = this.factory;
                                if (factory__ == null) {
                                    factory__ = this.insert(PythonObjectFactory.create());
                                    if (factory__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.factory == null) {
                                    this.factory = factory__;
                                }
                                // Fails if another thread changed the head since it was read; the
                                // loop then starts over and may find that thread's entry.
                                if (!PYTHON_BUILTIN_TYPE_CACHED_CACHE_UPDATER.compareAndSet(this, doPythonBuiltinTypeCached_cacheData__origin_, doPythonBuiltinTypeCached_cacheData)) {
                                    // Retry
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active doPythonBuiltinTypeCached(Node, PythonBuiltinClassType, Object[], PNone, PNone, Object[], PythonBuiltinClassType, PythonObjectFactory) */;
                                stateBits = state_0;
                            }
                        }

                        // Null here means the list already held 8 entries, so control falls
                        // through to the general case below.
                        if (doPythonBuiltinTypeCached_cacheData != null) {
                            return PRaiseNode.doPythonBuiltinTypeCached(inliningTarget, error_type, arguments, cause1, msg1, msgArgs, decodePythonBuiltinClassType((doPythonBuiltinTypeCached_cacheData.pythonBuiltinTypeCachedState >>> 0) - 0b10) /* pass-profile decode to be exact class=PythonBuiltinClassType encodedValue=((doPythonBuiltinTypeCached_cacheData.pythonBuiltinTypeCachedState >>> 0) - 0b10) encode=encodePythonBuiltinClassType exact=true */, factory);
                        }
                        break;
                    }
                }
                // The general no-message case. It is reached on a full list or after it has taken
                // over.
                if (PGuards.isNoValue(cause1) && PGuards.isNoValue(msg1) && msgArgs.length == 0) {
                    PythonObjectFactory factory__1 = null;
                    factory__1 = this.factory;
                    if (factory__1 == null) {
                        factory__1 = this.insert(PythonObjectFactory.create());
                        if (factory__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        // The fence makes the new child's initialization visible before another
                        // thread can see the field set.
                        VarHandle.storeStoreFence();
                        this.factory = factory__1;
                    }
                    // Drops the list and clears bit 0, so execute stops walking it; this case now
                    // serves every error type.
                    this.pythonBuiltinTypeCachedCache = null;
                    state_0 = (state_0 & 0xfffffffe) /* remove-active doPythonBuiltinTypeCached(Node, PythonBuiltinClassType, Object[], PNone, PNone, Object[], PythonBuiltinClassType, PythonObjectFactory) */;
                    state_0 = state_0 | 0b10 /* add-active doPythonBuiltinType(Node, PythonBuiltinClassType, Object[], PNone, PNone, Object[], PythonObjectFactory) */;
                    stateBits = state_0;
                    return PRaiseNode.doPythonBuiltinType(inliningTarget, error_type, arguments, cause1, msg1, msgArgs, factory__1);
                }
                // A no-value cause and message with format args; js2ts is inserted alongside the
                // factory.
                if (PGuards.isNoValue(cause1) && PGuards.isNoValue(msg1) && msgArgs.length > 0) {
                    PythonObjectFactory factory__2 = null;
                    TruffleString.FromJavaStringNode js2ts_ = null;
                    factory__2 = this.factory;
                    if (factory__2 == null) {
                        factory__2 = this.insert(PythonObjectFactory.create());
                        if (factory__2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory__2;
                    }
                    // The string converter is reused if an earlier case already inserted it.
                    js2ts_ = this.js2ts;
                    if (js2ts_ == null) {
                        js2ts_ = this.insert(TruffleString.FromJavaStringNode.create());
                        if (js2ts_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.js2ts == null) {
                        VarHandle.storeStoreFence();
                        this.js2ts = js2ts_;
                    }
                    state_0 = state_0 | 0b100 /* add-active doBuiltinType(Node, PythonBuiltinClassType, Object[], PNone, PNone, Object[], PythonObjectFactory, FromJavaStringNode) */;
                    stateBits = state_0;
                    return PRaiseNode.doBuiltinType(inliningTarget, error_type, arguments, cause1, msg1, msgArgs, factory__2, js2ts_);
                }
            }
            // A TruffleString message with a no-value cause; format args are not checked for this
            // case.
            if (msg instanceof TruffleString msg2) {
                if (PGuards.isNoValue(cause1)) {
                    PythonObjectFactory factory__3 = null;
                    TruffleString.FromJavaStringNode js2ts_1 = null;
                    factory__3 = this.factory;
                    if (factory__3 == null) {
                        factory__3 = this.insert(PythonObjectFactory.create());
                        if (factory__3 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory__3;
                    }
                    js2ts_1 = this.js2ts;
                    if (js2ts_1 == null) {
                        js2ts_1 = this.insert(TruffleString.FromJavaStringNode.create());
                        if (js2ts_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.js2ts == null) {
                        VarHandle.storeStoreFence();
                        this.js2ts = js2ts_1;
                    }
                    state_0 = state_0 | 0b1000 /* add-active doBuiltinType(Node, PythonBuiltinClassType, Object[], PNone, TruffleString, Object[], PythonObjectFactory, FromJavaStringNode) */;
                    stateBits = state_0;
                    return PRaiseNode.doBuiltinType(inliningTarget, error_type, arguments, cause1, msg2, msgArgs, factory__3, js2ts_1);
                }
            }
        }
        // Handles a real exception cause with a TruffleString message, after every PNone-cause
        // case has been ruled out.
        if (cause instanceof PBaseException cause2 && msg instanceof TruffleString msg3 && !(PGuards.isNoValue(cause2))) {
            PythonObjectFactory factory__4 = null;
            TruffleString.FromJavaStringNode js2ts_2 = null;
            factory__4 = this.factory;
            if (factory__4 == null) {
                factory__4 = this.insert(PythonObjectFactory.create());
                if (factory__4 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.factory == null) {
                VarHandle.storeStoreFence();
                this.factory = factory__4;
            }
            js2ts_2 = this.js2ts;
            if (js2ts_2 == null) {
                js2ts_2 = this.insert(TruffleString.FromJavaStringNode.create());
                if (js2ts_2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.js2ts == null) {
                VarHandle.storeStoreFence();
                this.js2ts = js2ts_2;
            }
            state_0 = state_0 | 0b10000 /* add-active doBuiltinTypeWithCause(Node, PythonBuiltinClassType, Object[], PBaseException, TruffleString, Object[], PythonObjectFactory, FromJavaStringNode) */;
            stateBits = state_0;
            return PRaiseNode.doBuiltinTypeWithCause(inliningTarget, error_type, arguments, cause2, msg3, msgArgs, factory__4, js2ts_2);
        }
        // No case accepts these argument types.
        throw new UnsupportedSpecializationException(this, null, inliningTarget, error_type, arguments, cause, msg, msgArgs);
    }

    /**
     * Kept behind a boundary so building the exception is not compiled into the uncached path.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object inliningTarget, Object error_type, Object arguments, Object cause, Object msg, Object msgArgs) {
        return new UnsupportedSpecializationException(thisNode, null, inliningTarget, error_type, arguments, cause, msg, msgArgs);
    }

    /**
     * Each call returns a fresh node with state zero, which specializes on its first execute.
     */
    @NeverDefault
    public static PRaiseNode create() {
        return new PRaiseNodeGen();
    }

    @NeverDefault
    public static PRaiseNode getUncached() {
        return PRaiseNodeGen.UNCACHED;
    }

    /**
     * A negative value decodes to null, which mirrors encode returning -1 for a null type.
     */
    private static PythonBuiltinClassType decodePythonBuiltinClassType(int state) {
        if (state >= 0) {
            return PYTHON_BUILTIN_CLASS_TYPE_VALUES[state];
        } else {
            return null;
        }
    }

    /**
     * Null maps to -1, so after the +2 offset a cached null type is stored as 1.
     */
    private static int encodePythonBuiltinClassType(PythonBuiltinClassType e) {
        if (e != null) {
            return e.ordinal();
        } else {
            return -1;
        }
    }

    /**
     * Keeps no state and tests all guards on every call, using uncached helpers. It has no
     * per-type list, so doPythonBuiltinType serves all no-message calls.
     */
    @GeneratedBy(PRaiseNode.class)
    @DenyReplace
    private static final class Uncached extends PRaiseNode implements UnadoptableNode {

        /**
         * The whole body runs outside compiled code.
         */
        @TruffleBoundary
        @Override
        public PException execute(Node inliningTarget, PythonBuiltinClassType error_type, Object[] arguments, Object cause, Object msg, Object[] msgArgs) {
            if (cause instanceof PNone cause1) {
                if (msg instanceof PNone msg1) {
                    if (PGuards.isNoValue(cause1) && PGuards.isNoValue(msg1) && msgArgs.length == 0) {
                        return PRaiseNode.doPythonBuiltinType(inliningTarget, error_type, arguments, cause1, msg1, msgArgs, PythonObjectFactory.getUncached());
                    }
                    if (PGuards.isNoValue(cause1) && PGuards.isNoValue(msg1) && msgArgs.length > 0) {
                        return PRaiseNode.doBuiltinType(inliningTarget, error_type, arguments, cause1, msg1, msgArgs, PythonObjectFactory.getUncached(), TruffleString.FromJavaStringNode.getUncached());
                    }
                }
                if (msg instanceof TruffleString msg2) {
                    if (PGuards.isNoValue(cause1)) {
                        return PRaiseNode.doBuiltinType(inliningTarget, error_type, arguments, cause1, msg2, msgArgs, PythonObjectFactory.getUncached(), TruffleString.FromJavaStringNode.getUncached());
                    }
                }
            }
            if (cause instanceof PBaseException cause2 && msg instanceof TruffleString msg3 && !(PGuards.isNoValue(cause2))) {
                return PRaiseNode.doBuiltinTypeWithCause(inliningTarget, error_type, arguments, cause2, msg3, msgArgs, PythonObjectFactory.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }
            // Reached only when no case fits, as in executeAndSpecialize.
            throw PRaiseNodeGen.newUnsupportedSpecializationException(this, inliningTarget, error_type, arguments, cause, msg, msgArgs);
        }

    }

    /**
     * Supplies PRaiseNode.Lazy instances, either inlined into a host node or uncached.
     */
    @GeneratedBy(PRaiseNode.Lazy.class)
    public static final class LazyNodeGen {

        /**
         * Shared stateless instance returned by getUncached below.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PRaiseNode.Lazy getUncached() {
            return PRaiseNodeGen.LazyNodeGen.UNCACHED;
        }

        /**
         * The host must reserve one state bit and one Node reference slot for the lazily created
         * raise node.
         */
        @NeverDefault
        public static PRaiseNode.Lazy inline(@RequiredField(value = StateField.class, bits = 1) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PRaiseNode.Lazy.class)
        @DenyReplace
        private static final class Inlined extends PRaiseNode.Lazy implements UnadoptableNode {

            /**
             * A single bit that is set once the child node has been created.
             */
            private final StateField stateBits;
            /**
             * Slot in the host that holds the created PRaiseNode.
             */
            private final ReferenceField<PRaiseNode> node;

            /**
             * The state bit is taken first and the reference second, matching the order of the
             * required fields on inline.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PRaiseNode.Lazy.class);
                this.stateBits = target.getState(0, 1);
                this.node = target.getReference(1, PRaiseNode.class);
            }

            /**
             * Returns the stored child when the bit is set; the null check guards against seeing
             * the bit before the reference.
             */
            @Override
            PRaiseNode execute(Node node) {
                // Implicit nullcheck via stateBits access.
                int state_0 = stateBits.get(node);
                if (state_0 != 0 /* is-active */ ) {
                    PRaiseNode node1 = this.node.get(node);
                    if (node1 != null) {
                        return PRaiseNode.Lazy.doIt(node1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node);
            }

            /**
             * Creates a cached PRaiseNode and adopts it into the host with insert. It fences,
             * stores the reference and only then sets the bit, so a reader that sees the bit finds
             * the node.
             */
            private PRaiseNode executeAndSpecialize(Node node) {
                int state_0 = stateBits.get(node);
                PRaiseNode node1 = null;
                node1 = node.insert(PRaiseNode.create());
                // create is marked never-default, so a null here would break that contract.
                Objects.requireNonNull(node1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.node.set(node, node1);
                state_0 = state_0 | 0b1 /* add-active doIt(PRaiseNode) */;
                stateBits.set(node, state_0);
                return PRaiseNode.Lazy.doIt(node1);
            }

        }

        /**
         * Needs no host state and returns the shared uncached PRaiseNode on every call.
         */
        @GeneratedBy(PRaiseNode.Lazy.class)
        @DenyReplace
        private static final class Uncached extends PRaiseNode.Lazy implements UnadoptableNode {

            /**
             * Kept out of compiled code, like the other uncached entry points.
             */
            @TruffleBoundary
            @Override
            PRaiseNode execute(Node node) {
                return PRaiseNode.Lazy.doIt(PRaiseNode.getUncached());
            }

        }

    }

}
