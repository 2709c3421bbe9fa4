/*
 * Decides whether a capsule name matches another value by choosing among three cases. One handles
 * a PNone name with a null other, one compares two TruffleStrings with an EqualNode, and a general
 * fallback also uses a FromCharPointerNode and an InteropLibrary. The inlined node keeps one bit
 * per case in a state field owned by its host node and keeps its helper nodes in the host's
 * reference fields. execute runs the first active case that fits; otherwise executeAndSpecialize
 * activates the case the inputs match. The uncached variant picks a case on every call with
 * uncached helpers.
 */
package com.oracle.graal.python.builtins.objects.capsule;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyCapsuleNameMatchesNode.class)
public final class PyCapsuleNameMatchesNodeGen {

    /**
     * Holds no per-call data, so this one instance serves every getUncached caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Resolved once; supplies both the dispatched library for the fallback case and the uncached
     * library.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @NeverDefault
    public static PyCapsuleNameMatchesNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must reserve three state bits and three node references, in the order the Inlined
     * constructor reads them by index.
     */
    @NeverDefault
    public static PyCapsuleNameMatchesNode inline(@RequiredField(bits = 3, value = StateField.class)@RequiredField(type = Node.class, value = ReferenceField.class)@RequiredField(type = Node.class, value = ReferenceField.class)@RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyCapsuleNameMatchesNode.class)
    @DenyReplace
    private static final class Inlined extends PyCapsuleNameMatchesNode implements UnadoptableNode {

        /**
         * Accessors rather than storage: each get and set takes the host node passed to execute,
         * where the values actually live.
         */
        private final StateField state;
        private final ReferenceField<TruffleString.EqualNode> equalNode;
        private final ReferenceField<CExtNodes.FromCharPointerNode> fallbackFromCharPtr;
        private final ReferenceField<InteropLibrary> fallbackLib;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyCapsuleNameMatchesNode.class);
            // Index 0 is the three-bit state, and indices 1 to 3 follow the order of the reference
            // RequiredFields.
            this.state = target.getState(0, 3);
            this.equalNode = target.getReference(1, TruffleString.EqualNode.class);
            this.fallbackFromCharPtr = target.getReference(2, CExtNodes.FromCharPointerNode.class);
            this.fallbackLib = target.getReference(3, InteropLibrary.class);
        }

        /**
         * Keeps the fallback from taking inputs that belong to the PNone/null or string case while
         * that case is still inactive, so those inputs reach executeAndSpecialize and get their
         * own case. Example: with state 0b100, two TruffleStrings make this false, and
         * specializing turns state into 0b110.
         */
        private boolean fallbackGuard(int state, Node node, Object name, Object other) {
            if ((state & 0b1) == 0 /* is-not-active common(PNone, Nullable) */ && (name instanceof PNone) && other == null) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not-active ts(TruffleString, TruffleString, EqualNode) */ && (name instanceof TruffleString) && (other instanceof TruffleString)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node node, Object name, Object other) {
            // Zero means no case is active yet, so all checks are skipped and the call goes
            // straight to specialization.
            int state = this.state.get(node);
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active common(PNone, Nullable) */ && (name instanceof PNone) && other == null) {
                    PNone noneName = (PNone) name;
                    return common(noneName, other);
                }
                // If the shared EqualNode reference is still null, the string case is skipped and
                // control moves on to the fallback check.
                if ((state & 0b10) != 0 /* is-active ts(TruffleString, TruffleString, EqualNode) */ && (name instanceof TruffleString)) {
                    TruffleString nameTs = (TruffleString) name;
                    if ((other instanceof TruffleString)) {
                        TruffleString otherTs = (TruffleString) other;
                        TruffleString.EqualNode equalNode = this.equalNode.get(node);
                        if (equalNode != null) {
                            return ts(nameTs, otherTs, equalNode);
                        }
                    }
                }
                // The fallback runs only when all three of its nodes are present and fallbackGuard
                // agrees.
                if ((state & 0b100) != 0 /* is-active fallback(Object, Object, FromCharPointerNode, InteropLibrary, EqualNode) */) {
                    CExtNodes.FromCharPointerNode fromCharPtr = this.fallbackFromCharPtr.get(node);
                    if (fromCharPtr != null) {
                        InteropLibrary lib = this.fallbackLib.get(node);
                        if (lib != null) {
                            TruffleString.EqualNode equalNode1 = this.equalNode.get(node);
                            if (equalNode1 != null && fallbackGuard(state, node, name, other)) {
                                return fallback(name, other, fromCharPtr, lib, equalNode1);
                            }
                        }
                    }
                }
            }
            // No active case fits: drop compiled code built on the current state before
            // executeAndSpecialize changes state and inserts nodes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, name, other);
        }

        /**
         * Tries the cases in the same order as execute, records the bit of the one chosen and runs
         * it. Example: PNone with null turns state 0 into 0b001, and a later pair of
         * TruffleStrings turns it into 0b011.
         */
        private boolean executeAndSpecialize(Node node, Object name, Object other) {
            int state = this.state.get(node);
            if ((name instanceof PNone) && other == null) {
                PNone noneName = (PNone) name;
                state = state | 0b1 /* add-active common(PNone, Nullable) */;
                this.state.set(node, state);
                return common(noneName, other);
            } else if ((name instanceof TruffleString)) {
                TruffleString nameTs = (TruffleString) name;
                if ((other instanceof TruffleString)) {
                    TruffleString otherTs = (TruffleString) other;
                    TruffleString.EqualNode equalNode;
                    equalNode = this.equalNode.get(node);
                    // The EqualNode may already exist because the fallback case created it. The
                    // second null check keeps a stored instance instead of replacing it. The fence
                    // publishes the reference only after the inserted node is initialized.
                    if (equalNode == null) {
                        equalNode = node.insert(TruffleString.EqualNode.create());
                        if (equalNode == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        if (this.equalNode.get(node) == null) {
                            VarHandle.storeStoreFence();
                            this.equalNode.set(node, equalNode);
                        }
                    }
                    state = state | 0b10 /* add-active ts(TruffleString, TruffleString, EqualNode) */;
                    this.state.set(node, state);
                    return ts(nameTs, otherTs, equalNode);
                }
            }
            // Every other input, including a TruffleString name with a non-string other, lands
            // here; this path inserts a fresh FromCharPointerNode and library and stores each
            // behind a fence.
            CExtNodes.FromCharPointerNode fromCharPtr;
            fromCharPtr = node.insert(CExtNodesFactory.FromCharPointerNodeGen.create());
            Objects.requireNonNull(fromCharPtr, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallbackFromCharPtr.set(node, fromCharPtr);
            InteropLibrary lib;
            // Dispatched InteropLibrary with a limit of 1, the value passed to createDispatched.
            lib = node.insert(INTEROP_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallbackLib.set(node, lib);
            // Reuses the string case's EqualNode when present, so both cases share one instance.
            TruffleString.EqualNode equalNode1;
            equalNode1 = this.equalNode.get(node);
            if (equalNode1 == null) {
                equalNode1 = node.insert(TruffleString.EqualNode.create());
                if (equalNode1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                if (this.equalNode.get(node) == null) {
                    VarHandle.storeStoreFence();
                    this.equalNode.set(node, equalNode1);
                }
            }
            // The bit is set only after every reference is stored, so execute never sees the
            // fallback active with its nodes missing.
            state = state | 0b100 /* add-active fallback(Object, Object, FromCharPointerNode, InteropLibrary, EqualNode) */;
            this.state.set(node, state);
            return fallback(name, other, fromCharPtr, lib, equalNode1);
        }

    }

    @GeneratedBy(PyCapsuleNameMatchesNode.class)
    @DenyReplace
    private static final class Uncached extends PyCapsuleNameMatchesNode implements UnadoptableNode {

        /**
         * Behind a TruffleBoundary, repeats the same case order without any state and passes
         * uncached EqualNode, FromCharPointerNode and InteropLibrary instances each time.
         */
        @TruffleBoundary
        @Override
        public boolean execute(Node node, Object name, Object other) {
            if ((name instanceof PNone) && other == null) {
                PNone noneName = (PNone) name;
                return common(noneName, other);
            } else if ((name instanceof TruffleString)) {
                TruffleString nameTs = (TruffleString) name;
                if ((other instanceof TruffleString)) {
                    TruffleString otherTs = (TruffleString) other;
                    return ts(nameTs, otherTs, TruffleString.EqualNode.getUncached());
                }
            }
            return fallback(name, other, CExtNodesFactory.FromCharPointerNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached(), TruffleString.EqualNode.getUncached());
        }

    }
}
