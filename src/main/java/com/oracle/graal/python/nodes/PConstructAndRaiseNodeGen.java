/*
 * Raises a Python exception of a builtin type by choosing one of three construction routines,
 * based on which of the format string f, its arguments fargs and the constructor arguments args
 * are null, and returns the PException that routine produces. The cached node records each routine
 * it has used as a bit in state. It also reuses two child nodes that all three routines share: a
 * varargs method caller and a Java-to-TruffleString converter. The first call on any path falls
 * into executeAndSpecialize, which creates the children, sets the bit and runs the routine. An
 * uncached singleton makes the same choice on every call using uncached helpers, and LazyNodeGen
 * creates, inserts and stores a full cached node only when it is first used.
 */
package com.oracle.graal.python.nodes;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.nodes.call.special.CallVarargsMethodNode;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PConstructAndRaiseNode.class)
public final class PConstructAndRaiseNodeGen extends PConstructAndRaiseNode {

    /**
     * One instance is returned by every getUncached call; the Uncached class declares no fields,
     * so a single object serves all callers.
     */
    private static final Uncached UNCACHED = new Uncached();
    /**
     * Bit set of routines already used: 0b1 no format string, 0b10 no args, 0b100 full. Zero means
     * no call has specialized yet. The shown code only adds bits and never clears them, and writes
     * happen after transferToInterpreterAndInvalidate, so compiled code may treat the value as
     * constant.
     */
    @CompilationFinal private int state;
    /**
     * Both children start null and are stored at most once by executeAndSpecialize; every routine
     * then receives these same two instances.
     */
    @Child private CallVarargsMethodNode callNode;
    @Child private FromJavaStringNode js2ts;

    private PConstructAndRaiseNodeGen() {
    }

    /**
     * A routine runs here only if its bit is set, both children exist and its argument guard holds
     * for this call. For example, with state 0b1 and a call where f is non-null, no branch
     * matches, so the call falls through to specialization, which adds bit 0b10 or 0b100.
     */
    @Override
    public PException execute(
            Frame frameValue,
            PythonBuiltinClassType typeArg,
            Object argObj,
            TruffleString f,
            Object[] fargs,
            Object[] args,
            PKeyword[] keywords) {
        int stateValue = this.state;
        if (stateValue != 0) {
            // The guard checks only f and fargs; args is not tested, so this routine is chosen
            // whether or not constructor args are passed.
            if ((stateValue & 0b1) != 0 /* is-active constructAndRaiseNoFormatString(PythonBuiltinClassType, Object, TruffleString, Object[], Object[], PKeyword[], CallVarargsMethodNode, FromJavaStringNode) */ && this.callNode != null && this.js2ts != null && f == null && fargs == null) {
                return constructAndRaiseNoFormatString((VirtualFrame) frameValue, typeArg, argObj, f, fargs, args, keywords, this.callNode, this.js2ts);
            }
            // The null checks on the children keep this path from running before specialization
            // has stored them.
            if ((stateValue & 0b10) != 0 /* is-active constructAndRaiseNoArgs(PythonBuiltinClassType, Object, TruffleString, Object[], Object[], PKeyword[], CallVarargsMethodNode, FromJavaStringNode) */ && this.callNode != null && this.js2ts != null && f != null && args == null) {
                return constructAndRaiseNoArgs((VirtualFrame) frameValue, typeArg, argObj, f, fargs, args, keywords, this.callNode, this.js2ts);
            }
            // Runs when both the format string and the constructor args are present; fargs is not
            // checked here.
            if ((stateValue & 0b100) != 0 /* is-active constructAndRaise(PythonBuiltinClassType, Object, TruffleString, Object[], Object[], PKeyword[], CallVarargsMethodNode, FromJavaStringNode) */ && this.callNode != null && this.js2ts != null && f != null && args != null) {
                return constructAndRaise((VirtualFrame) frameValue, typeArg, argObj, f, fargs, args, keywords, this.callNode, this.js2ts);
            }
        }
        // Invalidates compiled code built on the current state so the new bit and children take
        // effect; specialization itself runs in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, typeArg, argObj, f, fargs, args, keywords);
    }

    /**
     * Tests the same three guards in the same order as execute, so the first match wins. For
     * example, f null, fargs null and args null takes the no-format-string routine, not the
     * no-args one, because f is null.
     */
    private PException executeAndSpecialize(Frame frameValue,
            PythonBuiltinClassType typeArg,
            Object argObj,
            TruffleString f,
            Object[] fargs,
            Object[] args,
            PKeyword[] keywords) {
        int stateValue = this.state;
        if (f == null && fargs == null) {
            // cached nodes are shared between all specializations
            CallVarargsMethodNode callNodeShared = this.callNode;
            CallVarargsMethodNode callNode__;
            if (callNodeShared != null) {
                callNode__ = callNodeShared;
            } else {
                // insert adopts the new child under this node. The null check rejects a null
                // factory result because null in the field is what marks the child as not yet
                // created.
                callNode__ = this.insert(CallVarargsMethodNode.create());
                if (callNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Re-reading the field keeps an already stored child. The fence orders the child's
            // construction before the field write, so a reader that sees a non-null callNode sees
            // a fully built node.
            if (this.callNode == null) {
                VarHandle.storeStoreFence();
                this.callNode = callNode__;
            }
            FromJavaStringNode js2tsShared = this.js2ts;
            FromJavaStringNode js2ts__;
            if (js2tsShared != null) {
                js2ts__ = js2tsShared;
            } else {
                js2ts__ = this.insert(FromJavaStringNode.create());
                if (js2ts__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.js2ts == null) {
                VarHandle.storeStoreFence();
                this.js2ts = js2ts__;
            }
            // The bit is added before the call. State 0b1 followed by a later no-args call gives
            // 0b11, and the fast path then accepts both argument shapes.
            stateValue = stateValue | 0b1 /* add-active constructAndRaiseNoFormatString(PythonBuiltinClassType, Object, TruffleString, Object[], Object[], PKeyword[], CallVarargsMethodNode, FromJavaStringNode) */;
            this.state = stateValue;
            return constructAndRaiseNoFormatString((VirtualFrame) frameValue, typeArg, argObj, f, fargs, args, keywords, callNode__, js2ts__);
        }
        // Only reached when f or fargs is non-null. This branch needs f and no constructor args
        // and places no condition on fargs.
        if (f != null && args == null) {
            CallVarargsMethodNode callNodeShared = this.callNode;
            CallVarargsMethodNode callNode_;
            if (callNodeShared != null) {
                callNode_ = callNodeShared;
            } else {
                callNode_ = this.insert(CallVarargsMethodNode.create());
                if (callNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.callNode == null) {
                VarHandle.storeStoreFence();
                this.callNode = callNode_;
            }
            FromJavaStringNode js2tsShared = this.js2ts;
            FromJavaStringNode js2ts_;
            if (js2tsShared != null) {
                js2ts_ = js2tsShared;
            } else {
                js2ts_ = this.insert(FromJavaStringNode.create());
                if (js2ts_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.js2ts == null) {
                VarHandle.storeStoreFence();
                this.js2ts = js2ts_;
            }
            stateValue = stateValue | 0b10 /* add-active constructAndRaiseNoArgs(PythonBuiltinClassType, Object, TruffleString, Object[], Object[], PKeyword[], CallVarargsMethodNode, FromJavaStringNode) */;
            this.state = stateValue;
            return constructAndRaiseNoArgs((VirtualFrame) frameValue, typeArg, argObj, f, fargs, args, keywords, callNode_, js2ts_);
        }
        // Remaining case with f present; if an earlier branch already created the two children,
        // the shared instances are reused.
        if (f != null && args != null) {
            CallVarargsMethodNode callNodeShared = this.callNode;
            CallVarargsMethodNode callNode1;
            if (callNodeShared != null) {
                callNode1 = callNodeShared;
            } else {
                callNode1 = this.insert(CallVarargsMethodNode.create());
                if (callNode1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.callNode == null) {
                VarHandle.storeStoreFence();
                this.callNode = callNode1;
            }
            FromJavaStringNode js2tsShared = this.js2ts;
            FromJavaStringNode js2ts1;
            if (js2tsShared != null) {
                js2ts1 = js2tsShared;
            } else {
                js2ts1 = this.insert(FromJavaStringNode.create());
                if (js2ts1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.js2ts == null) {
                VarHandle.storeStoreFence();
                this.js2ts = js2ts1;
            }
            stateValue = stateValue | 0b100 /* add-active constructAndRaise(PythonBuiltinClassType, Object, TruffleString, Object[], Object[], PKeyword[], CallVarargsMethodNode, FromJavaStringNode) */;
            this.state = stateValue;
            return constructAndRaise((VirtualFrame) frameValue, typeArg, argObj, f, fargs, args, keywords, callNode1, js2ts1);
        }
        // Only f null with fargs non-null gets here: no routine accepts format arguments without a
        // format string, so the call fails with all argument values attached.
        throw new UnsupportedSpecializationException(this, null, typeArg, argObj, f, fargs, args, keywords);
    }

    /**
     * Kept behind a boundary so building the exception is not compiled into callers; the uncached
     * node uses it for its unmatched case.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(
            Node thisNode,
            Object type,
            Object argObj,
            Object f,
            Object fargs,
            Object args,
            Object keywords) {
        return new UnsupportedSpecializationException(thisNode, null, type, argObj, f, fargs, args, keywords);
    }

    /**
     * Each call returns a new node with zero state and no children; it must be adopted into a tree
     * before insert can attach its children.
     */
    @NeverDefault
    public static PConstructAndRaiseNode create() {
        return new PConstructAndRaiseNodeGen();
    }

    @NeverDefault
    public static PConstructAndRaiseNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PConstructAndRaiseNode.class)
    @DenyReplace
    private static final class Uncached extends PConstructAndRaiseNode implements UnadoptableNode {

        Uncached() {
        }

        @Override
        public PException execute(
                Frame frameValue,
                PythonBuiltinClassType type,
                Object argObj,
                TruffleString f,
                Object[] fargs,
                Object[] args,
                PKeyword[] keywords) {
            // The uncached node never specializes. It stays in the interpreter and picks the
            // routine on each call, using the same guards and order as the cached node.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (f == null && fargs == null) {
                return constructAndRaiseNoFormatString((VirtualFrame) frameValue, type, argObj, f, fargs, args, keywords, CallVarargsMethodNode.getUncached(), FromJavaStringNode.getUncached());
            }
            if (f != null && args == null) {
                return constructAndRaiseNoArgs((VirtualFrame) frameValue, type, argObj, f, fargs, args, keywords, CallVarargsMethodNode.getUncached(), FromJavaStringNode.getUncached());
            }
            if (f != null && args != null) {
                return constructAndRaise((VirtualFrame) frameValue, type, argObj, f, fargs, args, keywords, CallVarargsMethodNode.getUncached(), FromJavaStringNode.getUncached());
            }
            // Same unmatched case as the cached node: f null while fargs is non-null.
            throw newUnsupportedSpecializationException(this, type, argObj, f, fargs, args, keywords);
        }
    }

    /**
     * Holder that defers creating a full cached PConstructAndRaiseNode until execute is first
     * called, returning that node for doIt to work on.
     */
    @GeneratedBy(PConstructAndRaiseNode.Lazy.class)
    public static final class LazyNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PConstructAndRaiseNode.Lazy getUncached() {
            return UNCACHED;
        }

        /**
         * The inline target must supply one state bit and one Node reference slot in the owning
         * node. Inlined reads and writes those slots on the owner passed to execute, not in fields
         * of its own.
         */
        @NeverDefault
        public static PConstructAndRaiseNode.Lazy inline(@RequiredField(bits = 1, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PConstructAndRaiseNode.Lazy.class)
        @DenyReplace
        private static final class Inlined extends PConstructAndRaiseNode.Lazy implements UnadoptableNode {

            /**
             * Views into the owner's storage: bit 0 of stateField marks that nodeField holds the
             * created node.
             */
            private final StateField stateField;
            private final ReferenceField<PConstructAndRaiseNode> nodeField;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PConstructAndRaiseNode.Lazy.class);
                // Takes one state bit at offset 0 and the reference at index 1 of the target's
                // required fields, matching the two RequiredField declarations on inline.
                this.stateField = target.getState(0, 1);
                this.nodeField = target.getReference(1, PConstructAndRaiseNode.class);
            }

            @Override
            PConstructAndRaiseNode execute(Node thisNodeValue) {
                // Both values come from the owner node passed in, so the stored node belongs to
                // that owner, not to this Inlined object.
                int stateValue = this.stateField.get(thisNodeValue);
                PConstructAndRaiseNode nodeValue = this.nodeField.get(thisNodeValue);
                // Reuses the stored node once bit 0 is set; otherwise a fresh node is built and
                // stored.
                if ((stateValue & 0b1) != 0 /* is-active */ && nodeValue != null) {
                    return PConstructAndRaiseNode.Lazy.doIt(nodeValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(thisNodeValue);
            }

            private PConstructAndRaiseNode executeAndSpecialize(Node thisNodeValue) {
                int stateValue = this.stateField.get(thisNodeValue);
                // The new node is inserted under the owner node, so it joins the owner's tree and
                // can later adopt its own children.
                PConstructAndRaiseNode newValue = thisNodeValue.insert(PConstructAndRaiseNode.create());
                Objects.requireNonNull(newValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The reference is stored before the state bit, with a fence between them, so a
                // reader that sees the bit also finds the node; execute checks both regardless.
                VarHandle.storeStoreFence();
                this.nodeField.set(thisNodeValue, newValue);
                stateValue = stateValue | 0b1 /* add-active */;
                this.stateField.set(thisNodeValue, stateValue);
                return PConstructAndRaiseNode.Lazy.doIt(newValue);
            }
        }

        @GeneratedBy(PConstructAndRaiseNode.Lazy.class)
        @DenyReplace
        private static final class Uncached extends PConstructAndRaiseNode.Lazy implements UnadoptableNode {

            Uncached() {
            }

            /**
             * With no slot to hold a node, each call passes the uncached PConstructAndRaiseNode
             * singleton to doIt; the boundary keeps this path out of compiled code.
             */
            @TruffleBoundary
            @Override
            PConstructAndRaiseNode execute(Node thisNodeValue) {
                return PConstructAndRaiseNode.Lazy.doIt(PConstructAndRaiseNode.getUncached());
            }
        }
    }
}
